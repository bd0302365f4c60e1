// Stand-in for CameraX's Camera2CameraControl: its compat, which keeps the capture request options, and the request control
// that applies them to the camera (here an executor that updates the session at once).
package androidx.camera.camera2.interop;

import androidx.camera.camera2.compat.Camera2CameraControlCompatImpl;

import java.util.concurrent.Executor;

public final class Camera2CameraControl {
    public final Camera2CameraControlCompatImpl compat = new Camera2CameraControlCompatImpl();
    public final Executor requestControl = Runnable::run;
}
