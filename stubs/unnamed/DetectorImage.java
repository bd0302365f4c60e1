// Stand-in for ML Kit's InputImage: the bitmap handed to the face detector, and its creation log.
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

public final class DetectorImage {
    public final Bitmap bitmap;

    public DetectorImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static void recordCreation(int format, int source, long startMillis, int height, int width, int bytes, int rotation) {
        Log.d("DetectorImage", "image from source " + source + ", format " + format + ", " + width + "x" + height + ", " + bytes
                + " bytes, rotation " + rotation + ", " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
