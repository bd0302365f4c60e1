// Stand-in for the capture request options of CameraX's Camera2CameraControl: the options X being built (under lock x),
// and the request the camera session runs with once updated.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class j90 {
    public final Object x = new Object();
    public qa0 X = new qa0(0);
    public final Map<Object, Object> request = new HashMap<>();

    public void a(oh5 options) {
        synchronized (x) {
            X.options.putAll(options.config.options);
        }
    }

    // The session takes the built options; replace drops what it ran with before.
    public CompletableFuture<Void> b(Executor executor, boolean replace) {
        return CompletableFuture.runAsync(() -> {
            synchronized (x) {
                if (replace) {
                    request.clear();
                }
                request.putAll(X.options);
            }
        }, executor);
    }
}
