// Stand-in for CameraX's Camera2CameraControlCompatImpl, behind Camera2CameraControl: the capture request options being
// built (configBuilder, under lock), and the request the camera session runs with once they are applied.
package androidx.camera.camera2.compat;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.interop.CaptureRequestOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Camera2CameraControlCompatImpl {
    public final Object lock = new Object();
    public Camera2ImplConfig.Builder configBuilder = new Camera2ImplConfig.Builder();
    public final Map<Object, Object> request = new HashMap<>();

    public void addRequestOption(CaptureRequestOptions bundle) {
        synchronized (lock) {
            configBuilder.options.putAll(bundle.config.options);
        }
    }

    // The session takes the built options; with cancelPreviousTask, they replace what it ran with before.
    public CompletableFuture<Void> applyAsync(Executor requestControl, boolean cancelPreviousTask) {
        return CompletableFuture.runAsync(() -> {
            synchronized (lock) {
                if (cancelPreviousTask) {
                    request.clear();
                }
                request.putAll(configBuilder.options);
            }
        }, requestControl);
    }
}
