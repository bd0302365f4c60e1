package unnamed;

// Window insets: a gives the values per type.
public final class x97 {
    public final t97 a;

    public x97(t97 a) {
        this.a = a;
    }

    // The system window's bottom inset.
    public int a() {
        return a.a.getSystemWindowInsetBottom();
    }
}
