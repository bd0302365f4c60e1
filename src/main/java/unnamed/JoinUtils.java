package unnamed;

import kotlin.jvm.functions.Function1;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class JoinUtils {
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return null;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return null;
    }
}
