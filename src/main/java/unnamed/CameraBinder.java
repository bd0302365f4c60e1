package unnamed;

import android.util.Log;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

// The bind step, run on the main thread once the camera provider is ready: frame analysis is bound to the activity,
// then the camera is set up.
public final class CameraBinder implements Runnable {
    public final FaceWatcher watcher;
    public final CameraProviderFuture future;
    public final CameraActivity activity;
    public final double minFaceFraction;

    public CameraBinder(FaceWatcher watcher, CameraProviderFuture future, CameraActivity activity, double minFaceFraction) {
        this.watcher = watcher;
        this.future = future;
        this.activity = activity;
        this.minFaceFraction = minFaceFraction;
    }

    @Override
    public void run() {
        // A stop that came first leaves nothing to bind.
        if (!watcher.captureInProgress) {
            return;
        }
        ProcessCameraProvider provider = future.get();
        ImageAnalysis analysis = new ImageAnalysis();
        watcher.analyzer = new FrameAnalyzer(watcher);
        analysis.analyzer = watcher.analyzer;
        watcher.imageAnalysis = analysis;
        watcher.cameraProvider = provider;
        provider.unbindAll();
        Camera camera = provider.bindToLifecycle(activity, analysis);
        watcher.sensorOrientation = FaceWatcher.getSensorOrientation(camera);
        FaceWatcher.applyAeFpsRange(camera);
        Log.i("FaceMatcher", "camera bound, sensor orientation " + watcher.sensorOrientation + ", min face fraction " + minFaceFraction);
    }
}
