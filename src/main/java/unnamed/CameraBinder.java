package unnamed;

import android.util.Log;

// The bind step, run on the main thread once the camera provider is ready: frame analysis is bound to the activity,
// then the camera is set up.
public final class CameraBinder implements Runnable {
    public final FaceWatcher watcher;
    public final uk0 future;
    public final CameraActivity activity;
    public final double minFaceFraction;

    public CameraBinder(FaceWatcher watcher, uk0 future, CameraActivity activity, double minFaceFraction) {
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
        kt4 provider = future.get();
        mx2 analysis = new mx2();
        watcher.analyzer = new FrameAnalyzer(watcher);
        analysis.analyzer = watcher.analyzer;
        watcher.imageAnalysis = analysis;
        watcher.cameraProvider = provider;
        provider.unbindAll();
        om3 camera = provider.bindToLifecycle(activity, analysis);
        watcher.sensorOrientation = FaceWatcher.getSensorOrientation(camera);
        FaceWatcher.applyAeFpsRange(camera);
        Log.i("FaceMatcher", "camera bound, sensor orientation " + watcher.sensorOrientation + ", min face fraction " + minFaceFraction);
    }
}
