// Stand-in for Guava's ListenableFuture of the camera provider, already done: a listener runs at once on its executor.
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.Executor;

public final class CameraProviderFuture {
    public final ProcessCameraProvider value;

    public CameraProviderFuture(ProcessCameraProvider value) {
        this.value = value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public ProcessCameraProvider get() {
        return value;
    }
}
