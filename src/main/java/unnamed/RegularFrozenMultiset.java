package unnamed;

import java.util.Objects;
import java.util.Set;

// A multiset over its count table.
public final class RegularFrozenMultiset extends ImmutableMultiset {
    public final CountTable table;

    public RegularFrozenMultiset(CountTable table) {
        this.table = table;
    }

    public boolean contains(Object element) {
        return table.count(element) > 0;
    }

    @Override
    public Set elementSet() {
        return new EntrySetView(this, 1);
    }

    // What a set of its entries would hash to: each element's hash XOR its count, summed.
    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : table.keys) {
            hash += Objects.hashCode(element) ^ table.count(element);
        }
        return hash;
    }
}
