// Stand-in for CameraX's ImageAnalysis: the use case whose analyzer gets the camera's frames.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class ImageAnalysis {
    public volatile Analyzer analyzer;

    // CameraX's ImageAnalysis.Analyzer; a frame (an ImageProxy there) is its bitmap and the clockwise rotation that
    // turns it upright.
    public interface Analyzer {
        void analyze(Bitmap frame, int rotationDegrees);
    }
}
