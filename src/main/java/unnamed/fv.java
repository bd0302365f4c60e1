package unnamed;

// A cache file's info: b is its type, the ".cnt" or ".tmp" constant.
public final class fv {
    public final String b;

    public fv(String b) {
        this.b = b;
    }
}
