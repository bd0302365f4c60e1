package unnamed;

// When results are cached.
public enum CachePolicy {
    NEVER
}
