// Stand-in for ML Kit's face detector: OpenCV's Haar cascades find the faces, and the eyes inside each face become
// landmarks 4 and 10.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

public final class FaceDetectionClient {
    public final CascadeClassifier faces;
    public final CascadeClassifier eyes;

    public FaceDetectionClient() {
        Loader.load(opencv_java.class);
        faces = cascade("haarcascade_frontalface_default.xml");
        eyes = cascade("haarcascade_eye_tree_eyeglasses.xml");
    }

    // CascadeClassifier reads only files, so the cascade inside the OpenCV jar is copied out first.
    static CascadeClassifier cascade(String name) {
        try (InputStream in = Loader.class.getResourceAsStream(
                "/org/bytedeco/opencv/" + Loader.getPlatform() + "/share/opencv4/haarcascades/" + name)) {
            File file = File.createTempFile("cascade", ".xml");
            file.deleteOnExit();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new CascadeClassifier(file.getPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CompletableFuture<List<DetectedFace>> process(DetectorImage image) {
        return CompletableFuture.completedFuture(detect(image.bitmap));
    }

    synchronized List<DetectedFace> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luma = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000);
        }
        Mat gray = new Mat(height, width, CvType.CV_8UC1);
        gray.put(0, 0, luma);
        MatOfRect found = new MatOfRect();
        faces.detectMultiScale(gray, found);
        List<DetectedFace> result = new ArrayList<>();
        for (Rect box : found.toArray()) {
            DetectedFace face = new DetectedFace(new android.graphics.Rect(box.x, box.y, box.x + box.width, box.y + box.height));
            findEyes(gray, box, face);
            result.add(face);
        }
        return result;
    }

    // Eyes are searched in the top 60% of the face; in each half the candidate with the most hits wins, and among tied
    // ones the leftmost, then the topmost, then the smallest. The subject's left eye (4) is the one with the larger x.
    // A face with no candidate gets no eye landmarks.
    void findEyes(Mat gray, Rect box, DetectedFace face) {
        Mat top = gray.submat(new Rect(box.x, box.y, box.width, box.height * 6 / 10));
        MatOfRect found = new MatOfRect();
        MatOfInt hits = new MatOfInt();
        eyes.detectMultiScale2(top, found, hits, 1.05, 2, 0, new Size(box.width / 10.0, box.width / 10.0),
                new Size(box.width / 2.0, box.width / 2.0));
        if (found.empty()) {
            return;
        }
        Rect[] candidates = found.toArray();
        int[] counts = hits.toArray();
        int[] best = {-1, -1};
        for (int i = 0; i < candidates.length; i++) {
            int half = candidates[i].x + candidates[i].width / 2 < box.width / 2 ? 0 : 1;
            int b = best[half];
            if (b < 0 || counts[i] > counts[b] || counts[i] == counts[b] && (candidates[i].x < candidates[b].x
                    || candidates[i].x == candidates[b].x && (candidates[i].y < candidates[b].y
                    || candidates[i].y == candidates[b].y && candidates[i].width < candidates[b].width))) {
                best[half] = i;
            }
        }
        for (int half = 0; half < 2; half++) {
            if (best[half] >= 0) {
                Rect eye = candidates[best[half]];
                face.landmarks.put(half == 0 ? 10 : 4,
                        new FaceLandmark(new PointF(box.x + eye.x + eye.width / 2f, box.y + eye.y + eye.height / 2f)));
            }
        }
    }
}
