// Stand-in for the CameraControl that a bound CameraX Camera hands out: it wraps the Camera2
// implementation.
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.core.CameraControl;

public final class WrappingCameraControl implements CameraControl {
    public final CameraControl implementation = new CameraControlAdapter();
}
