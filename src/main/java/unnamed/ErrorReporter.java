package unnamed;

import android.util.Log;

public final class ErrorReporter {
    // Reports a misuse that the caller has already survived, so it logs instead of throwing.
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }
}
