package unnamed;

// EntrySetView's list view, in its count table's order: entries for kind 0, else the elements.
public final class u23 extends FrozenList {
    public final EntrySetView view;

    public u23(EntrySetView view) {
        this.view = view;
    }

    @Override
    public Object get(int index) {
        CountTable table = ((og5) view.source).Z;
        Object element = table.keys.get(index);
        return view.kind == 0 ? new og4(element, table.b(element)) : element;
    }

    @Override
    public int size() {
        return view.size();
    }
}
