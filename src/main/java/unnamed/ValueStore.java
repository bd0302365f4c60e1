/*
 * A fixed-size array of ValueTarget slots; apply overwrites one slot, whose index must be below
 * size.
 */
package unnamed;

public final class ValueStore {
    public final ValueTarget[] slots;

    public ValueStore(int size) {
        slots = new ValueTarget[size];
    }

    public static void apply(ValueStore store, ValueTarget value, int slot) {
        store.slots[slot] = value;
    }
}
