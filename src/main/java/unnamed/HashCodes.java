package unnamed;

public final class HashCodes {
    // The hash java.util.Set defines: the sum of the elements' hashes, null counting as 0.
    public static int hashOf(Iterable<?> elements) {
        int hash = 0;
        for (Object element : elements) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
