package unnamed;

// What a predicate is applied to.
public final class PredicateTarget {
}
