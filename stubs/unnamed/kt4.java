// Stand-in for CameraX's ProcessCameraProvider: the process-wide provider (b) that binds frame analysis to a camera.
// The owner's lifecycle is not followed: a camera runs until unbindAll.
package unnamed;

import android.app.Activity;

public final class kt4 {
    public static final kt4 b = new kt4();
    public om3 camera;

    public synchronized om3 bindToLifecycle(Activity owner, mx2 analysis) {
        camera = new om3(analysis);
        return camera;
    }

    public synchronized void unbindAll() {
        if (camera != null) {
            camera.bound = false;
        }
    }
}
