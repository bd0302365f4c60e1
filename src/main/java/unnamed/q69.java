package unnamed;

import android.util.Log;

// Logging: a for debug messages, l for warnings with their cause.
public final class q69 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void l(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
