package unnamed;

import java.util.Objects;
import java.util.Set;

// A multiset over its count table Z.
public final class og5 extends y13 {
    public final CountTable Z;

    public og5(CountTable Z) {
        this.Z = Z;
    }

    public boolean contains(Object element) {
        return Z.b(element) > 0;
    }

    @Override
    public Set l() {
        return new EntrySetView(this, 1);
    }

    // What a set of its entries would hash to: each element's hash XOR its count, summed.
    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : Z.keys) {
            hash += Objects.hashCode(element) ^ Z.b(element);
        }
        return hash;
    }
}
