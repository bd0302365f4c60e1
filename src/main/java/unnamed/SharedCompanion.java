package unnamed;

// One companion class that several owners share; kind says whose it is (8: LineStyle).
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }
}
