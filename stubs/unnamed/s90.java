// Stand-in for CameraX's Camera2CameraInfo (the camera info unwraps to itself): the characteristics come from system
// properties, camera.fpsRanges ("15-30,7-15", empty for none) and camera.sensorOrientation (absent: unreadable).
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import java.util.ArrayList;
import java.util.List;

public final class s90 implements gd0 {
    public Object a(CameraCharacteristics.Key<?> key) {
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
