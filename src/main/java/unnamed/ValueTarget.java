package unnamed;

// A value applied to a store slot; handed in by the caller.
public interface ValueTarget {
}
