// Stand-in for CameraX's ProcessCameraProvider: the process-wide provider that binds frame analysis to a camera.
// The owner's lifecycle is not followed: a camera runs until unbindAll.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;

import unnamed.CameraProviderFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();
    public Camera camera;

    // A future of the process-wide provider, done at once.
    public static CameraProviderFuture getInstance(Context context) {
        return new CameraProviderFuture(sAppInstance);
    }

    public synchronized Camera bindToLifecycle(Activity owner, ImageAnalysis analysis) {
        camera = new Camera(analysis);
        return camera;
    }

    public synchronized void unbindAll() {
        if (camera != null) {
            camera.bound = false;
        }
    }
}
