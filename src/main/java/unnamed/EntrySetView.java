package unnamed;

public final class EntrySetView extends ImmutableSet {
    public final int kind;
    public final y13 source;

    public EntrySetView(y13 source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int b(int i, Object[] objArr) {
        return a().b(i, objArr);
    }

    /**
     * Kind 0 matches only entries with a positive count equal to the count the source's Z holds
     * for that element. Other kinds defer to the source.
     */
    @Override
    public final boolean contains(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof og4)) {
                    return false;
                }
                og4 entry = (og4) obj;
                if (entry.a() <= 0 || ((og5) this.source).Z.b(entry.a) != entry.a()) {
                    z = false;
                }
                return z;
            default:
                return ((og5) this.source).contains(obj);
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
    public final boolean i() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final FrozenListIterator j_3() {
        return a().listIterator(0);
    }

    @Override
    public final FrozenList o() {
        return new u23(this);
    }

    /**
     * Kind 0 counts the source's l() view; other kinds read the count from the source's Z.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.source.l().size();
            default:
                return ((og5) this.source).Z.c;
        }
    }
}
