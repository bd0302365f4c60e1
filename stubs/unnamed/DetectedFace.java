// Stand-in for ML Kit's Face: a face's box and its landmarks, keyed 4 (left eye) and 10 (right eye) as in ML Kit.
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;

public final class DetectedFace {
    public final Rect boundingBox;
    public final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    public DetectedFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }
}
