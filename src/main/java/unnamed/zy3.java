package unnamed;

// Holds the options' source x.
public final class zy3 {
    public s59 x;
}
