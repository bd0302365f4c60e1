// Stand-in for CameraX's CameraControlAdapter, the Camera2 implementation of a camera control, which holds the Camera2
// interop control.
package androidx.camera.camera2.adapter;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;

public final class CameraControlAdapter implements CameraControl {
    public final Camera2CameraControl camera2cameraControl = new Camera2CameraControl();
}
