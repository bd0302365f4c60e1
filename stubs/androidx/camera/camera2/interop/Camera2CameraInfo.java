// Stand-in for CameraX's Camera2CameraInfo (the camera info unwraps to itself): the characteristics come from system
// properties, camera.fpsRanges ("15-30,7-15", empty for none) and camera.sensorOrientation (absent: unreadable).
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.core.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public final class Camera2CameraInfo implements CameraInfo {
    public Object getCameraCharacteristic(CameraCharacteristics.Key<?> key) {
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return Integer.valueOf(System.getProperty("camera.sensorOrientation"));
        }
        if (key.equals(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)) {
            List<Range<Integer>> ranges = new ArrayList<>();
            for (String range : System.getProperty("camera.fpsRanges", "").split(",")) {
                if (!range.isEmpty()) {
                    String[] bounds = range.split("-");
                    ranges.add(new Range<>(Integer.valueOf(bounds[0]), Integer.valueOf(bounds[1])));
                }
            }
            return ranges.toArray(new Range[0]);
        }
        return null;
    }
}
