package unnamed;

import android.util.Log;

// The bind step, run on the main thread once the camera provider is ready: frame analysis is bound to the activity,
// then the camera is set up.
public final class v12 implements Runnable {
    public final FaceMatcher2 watcher;
    public final uk0 future;
    public final CameraActivity activity;
    public final double minFaceFraction;

    public v12(FaceMatcher2 watcher, uk0 future, CameraActivity activity, double minFaceFraction) {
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
        watcher.analyzer = new w12(watcher);
        analysis.analyzer = watcher.analyzer;
        watcher.imageProcessor = analysis;
        watcher.state = provider;
        provider.unbindAll();
        om3 camera = provider.bindToLifecycle(activity, analysis);
        watcher.sensorOrientation = FaceMatcher2.getSensorOrientation(camera);
        FaceMatcher2.applyAeFpsRange(camera);
        Log.i("FaceMatcher", "camera bound, sensor orientation " + watcher.sensorOrientation + ", min face fraction " + minFaceFraction);
    }
}
