package unnamed;

// A view's padding as it was first: start a, end c, bottom d.
public final class pp3 {
    public final int a;
    public final int c;
    public final int d;

    public pp3(int a, int c, int d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
