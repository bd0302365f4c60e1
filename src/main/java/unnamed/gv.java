package unnamed;

// A headless task's key.
public final class gv {
    public final String a;

    public gv(String a) {
        this.a = a;
    }
}
