/*
 * Records whether a callback is persistent; the flag is fixed at construction.
 */
package unnamed;

public final class CallbackEntry {
    public final boolean isPersistent;

    public CallbackEntry(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }
}
