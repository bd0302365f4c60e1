package unnamed;

// The error a set builder throws for an element given twice.
public final class CollectionErrors {
    public static void throwIllegalArgument(String message, Object element) {
        throw new IllegalArgumentException(message + element);
    }
}
