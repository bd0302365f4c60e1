// Stand-in for ML Kit's FaceLandmark: one point of a face, in image coordinates.
package unnamed;

import android.graphics.PointF;

public final class FaceLandmark {
    public final PointF position;

    public FaceLandmark(PointF position) {
        this.position = position;
    }
}
