package unnamed;

// The first-strong text direction algorithm; the heuristic runs its scan inline.
public final class FirstStrongAlgorithm {
}
