package unnamed;

// Wraps the holder of the options' source.
public final class qa9 {
    public final zy3 a;

    public qa9(zy3 a) {
        this.a = a;
    }
}
