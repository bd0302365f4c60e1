package unnamed;

// A FrozenList over an array that nobody else writes to.
public final class RegularFrozenList<E> extends FrozenList<E> {
    public static final RegularFrozenList EMPTY = new RegularFrozenList(new Object[0]);

    public final Object[] items;

    public RegularFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
