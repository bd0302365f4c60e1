// Stand-in for CameraX's Futures.nonCancellationPropagating: a future that completes with the source, whose
// cancellation leaves the source running.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class Futures {
    public static <T> CompletableFuture<T> nonCancellationPropagating(CompletableFuture<T> future) {
        return future.copy();
    }
}
