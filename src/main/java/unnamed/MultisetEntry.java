package unnamed;

// One multiset entry: the element and how many times it occurs.
public final class MultisetEntry {
    public final Object element;
    public final int count;

    public MultisetEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
