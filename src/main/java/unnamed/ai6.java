package unnamed;

// The shared text direction heuristic: first strong, left-to-right by default.
public final class ai6 {
    public static final CompositeDelegate a = new CompositeDelegate(new oe4(), false);
}
