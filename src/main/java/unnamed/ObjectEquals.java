/*
 * Null-safe equality, plus the error thrown when a lateinit property is read too early.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class ObjectEquals {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
