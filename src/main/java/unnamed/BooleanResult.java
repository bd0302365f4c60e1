/*
 * An immutable holder of one boolean, fixed by its constructor.
 */
package unnamed;

// A rule's verdict.
public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
