// Stand-in for CameraX's createCaptureRequestOption (in Camera2ImplConfig.kt): the config option of a capture request
// key, which here is the key itself.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

public final class Camera2ImplConfigKt {
    public static Object createCaptureRequestOption(CaptureRequest.Key<?> key) {
        return key;
    }
}
