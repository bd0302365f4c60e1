/*
 * Each call wraps the initial value in a new AtomicFlag.
 */
package unnamed;

public final class AtomicFlags {
    public static AtomicFlag create(boolean initialValue) {
        return new AtomicFlag(initialValue);
    }
}
