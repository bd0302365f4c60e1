package unnamed;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class TypeUtils {
    public static SimpleName UNIT_NAME;

    public static boolean isNothing(TypeRef type) {
        return false;
    }

    public static boolean isAny(TypeRef type) {
        return false;
    }

    public static boolean isTypeWithName(TypeRef type, SimpleName name) {
        return false;
    }
}
