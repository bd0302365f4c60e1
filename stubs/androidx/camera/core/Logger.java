// Stand-in for CameraX's Logger: d for debug messages, w for warnings with their cause.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
