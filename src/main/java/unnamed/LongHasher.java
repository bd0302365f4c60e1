package unnamed;

public final class LongHasher {
    // Folds the high half into the low one, as Long.hashCode does.
    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
