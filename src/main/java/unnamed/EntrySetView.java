/*
 * An immutable set view over an ImmutableMultiset whose behaviour is chosen by kind. Kind 0 acts
 * as the entry set: it checks entries against the source's count table, is never partial, and
 * hashes like the source. Other kinds forward membership and size to the source as a
 * RegularFrozenMultiset and report a partial view. Iteration and array copying both go through
 * asList(), whose list createAsList builds as an EntrySetViewList over this view.
 */
package unnamed;

public final class EntrySetView extends ImmutableSet {
    /**
     * 0 selects entry-set behaviour. Any other value uses the forwarding branches.
     */
    public final int kind;
    public final ImmutableMultiset source;

    public EntrySetView(ImmutableMultiset source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Returns whatever the list's copy returns, so the copy order matches listIterator.
        return asList().copyIntoArray(offset, dst);
    }

    /**
     * Kind 0 matches only entries with a positive count equal to the count the source's table has
     * for that element. Other kinds defer to the source.
     */
    @Override
    public final boolean contains(Object object) {
        boolean matches = true;
        switch (this.kind) {
            case 0:
                if (!(object instanceof MultisetEntry)) {
                    return false;
                }
                MultisetEntry entry = (MultisetEntry) object;
                // For a source holding "a" twice, the entry (a, 2) matches, while (a, 1) and (a,
                // 0) do not.
                if (entry.getCount() <= 0 || ((RegularFrozenMultiset) this.source).table.count(entry.element) != entry.getCount()) {
                    matches = false;
                }
                return matches;
            default:
                // This cast means that kinds other than 0 require a RegularFrozenMultiset source.
                return ((RegularFrozenMultiset) this.source).contains(object);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.source.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final FrozenListIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final FrozenList createAsList() {
        return new EntrySetViewList(this);
    }

    /**
     * Kind 0 counts the source's elementSet() view; other kinds read the count from the source's
     * table.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.source.elementSet().size();
            default:
                return ((RegularFrozenMultiset) this.source).table.size;
        }
    }
}
