/*
 * Static guards that throw an unchecked exception when a condition is false:
 * IllegalArgumentException for arguments, IllegalStateException for state, and
 * NoWhenBranchMatchedException for an unmatched branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

// The argument and state checks that the app's code calls.
public final class Checks {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Zero passes. For a negative value the message names it, so count = -1 gives "count cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * This always throws, for places where execution must not go on.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
