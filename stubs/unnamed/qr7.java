// Stand-in for CameraX's Camera2ImplConfig.createCaptureRequestOption: the config option of a capture request key,
// which here is the key itself.
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class qr7 {
    public static Object a(CaptureRequest.Key<?> key) {
        return key;
    }
}
