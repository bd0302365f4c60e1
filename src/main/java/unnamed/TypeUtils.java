package unnamed;

// Tests on types by their built-in names.
public final class TypeUtils {
    public static final SimpleName UNIT_NAME = BuiltinNames.UNIT;

    public static boolean isNothing(TypeRef type) {
        return isTypeWithName(type, BuiltinNames.NOTHING);
    }

    // Any? counts too: a lone nullable Any supertype says nothing either.
    public static boolean isAny(TypeRef type) {
        return type.name.equals(BuiltinNames.ANY);
    }

    // Only the non-null type: Unit? is a different type from Unit.
    public static boolean isTypeWithName(TypeRef type, SimpleName name) {
        return !type.nullable && type.name.equals(name);
    }
}
