// Stand-in for CameraX's Camera: a bound camera whose frames are the pixels of the image file that the system property
// camera.image names, turned back by the camera.rotation degrees that each frame then reports, about 30 a second.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.camera.camera2.interop.Camera2CameraInfo;

import unnamed.WrappingCameraControl;

public final class Camera implements Runnable {
    public final Camera2CameraInfo info = new Camera2CameraInfo();
    public final WrappingCameraControl control = new WrappingCameraControl();
    public final ImageAnalysis analysis;
    public volatile boolean bound = true;

    public Camera(ImageAnalysis analysis) {
        this.analysis = analysis;
        Thread thread = new Thread(this, "camera");
        thread.setDaemon(true);
        thread.start();
    }

    public CameraInfo getCameraInfo() {
        return info;
    }

    public CameraControl getCameraControl() {
        return control;
    }

    @Override
    public void run() {
        int rotation = Integer.getInteger("camera.rotation", 0);
        byte[] file;
        try {
            file = Files.readAllBytes(Paths.get(System.getProperty("camera.image")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Bitmap image = BitmapFactory.decodeByteArray(file, 0, file.length);
        Matrix sensor = new Matrix();
        sensor.postRotate(-rotation);
        Bitmap frame = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), sensor, true);
        while (bound) {
            // Hands the analyzer the same decoded bitmap on every tick and never waits for it to
            // be released, unlike CameraX, where each frame is a new ImageProxy that must be
            // closed before more frames arrive.
            analysis.analyzer.analyze(frame, rotation);
            try {
                Thread.sleep(33);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
