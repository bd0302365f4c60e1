package unnamed;

// Insets: left a, top b, right c, bottom d.
public final class z33 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public z33(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
