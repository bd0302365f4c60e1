package unnamed;

// EntrySetView's list view, in its count table's order: entries for kind 0, else the elements.
public final class EntrySetViewList extends FrozenList {
    public final EntrySetView view;

    public EntrySetViewList(EntrySetView view) {
        this.view = view;
    }

    @Override
    public Object get(int index) {
        CountTable table = ((RegularFrozenMultiset) view.source).table;
        Object element = table.keys.get(index);
        return view.kind == 0 ? new MultisetEntry(element, table.count(element)) : element;
    }

    @Override
    public int size() {
        return view.size();
    }
}
