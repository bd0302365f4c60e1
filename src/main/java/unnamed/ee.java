package unnamed;

// Client options (kind 14): Y is the client type, j0 the wrapped source.
public final class ee {
    public final int kind;
    public m59 Y;
    public qa9 j0;

    public ee(int kind) {
        this.kind = kind;
    }
}
