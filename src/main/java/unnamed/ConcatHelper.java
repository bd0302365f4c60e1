/*
 * Appends the number and then the suffix to the caller's builder, changing it, and returns the
 * builder's whole text.
 */
package unnamed;

public final class ConcatHelper {
    public static String concat(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
