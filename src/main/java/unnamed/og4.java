package unnamed;

// One multiset entry: the element a and how many times it occurs.
public final class og4 {
    public final Object a;
    public final int count;

    public og4(Object a, int count) {
        this.a = a;
        this.count = count;
    }

    public int a() {
        return count;
    }
}
