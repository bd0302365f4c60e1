package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;

// The frame analyzer. A frame that finds capture on and no frame in work is turned upright and its largest face
// printed on the watcher's executor; a face at least the minimum fraction of the frame's width is sent with its print.
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final FaceWatcher watcher;

    public FrameAnalyzer(FaceWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void analyze(Bitmap frame, int rotationDegrees) {
        FaceWatcher w = watcher;
        // A changed rotation is noted even on a dropped frame, and taken up by the next processed one.
        Integer current = w.currentOrientation;
        if (current == null || current != rotationDegrees) {
            w.pendingRotation = rotationDegrees;
        }
        if (!w.captureInProgress) {
            w.logDroppedFrame("capture stopped");
            return;
        }
        synchronized (w) {
            if (w.processing) {
                w.logDroppedFrame("busy");
                return;
            }
            w.processing = true;
        }
        w.executor.execute(() -> process(frame, rotationDegrees));
    }

    void process(Bitmap frame, int rotationDegrees) {
        FaceWatcher w = watcher;
        try {
            Integer pending = w.pendingRotation;
            if (pending != null) {
                Log.i("FaceMatcher", "frame rotation " + w.currentOrientation + " -> " + pending + ", sensor " + w.sensorOrientation);
                w.currentOrientation = pending;
                w.pendingRotation = null;
            }
            w.targetRotation = rotationDegrees;
            long now = System.nanoTime();
            if (w.frameCountInWindow++ == 0) {
                w.windowStartNanos = now;
            } else if (now - w.windowStartNanos >= 1_000_000_000L) {
                Log.i("FaceMatcher", "analysing " + w.frameCountInWindow * 1e9 / (now - w.windowStartNanos) + " frames/s");
                w.frameCountInWindow = 0;
            }
            // toUpright maps frame coordinates to the upright image that the detector sees.
            Matrix toUpright = new Matrix();
            toUpright.postRotate(w.targetRotation);
            RectF bounds = new RectF(0, 0, frame.getWidth(), frame.getHeight());
            toUpright.mapRect(bounds);
            toUpright.postTranslate(-bounds.left, -bounds.top);
            Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), toUpright, true);
            DetectedFace face = FaceMatcher.detectLargestFace(new DetectorImage(upright));
            if (face == null) {
                return;
            }
            double fraction = face.boundingBox.width() / (double) upright.getWidth();
            if (fraction < w.minFaceFraction) {
                return;
            }
            Bitmap aligned = FaceMatcher.alignFace(frame, face, toUpright);
            double[] print = aligned == null ? null : FaceMatcher.INSTANCE.computeEmbedding(w.context, aligned);
            // A stop that came while this frame was in work drops its print too.
            if (print != null && w.captureInProgress) {
                w.sampleCount++;
                w.listener.invoke(print, fraction);
            }
        } finally {
            synchronized (w) {
                w.processing = false;
            }
        }
    }
}
