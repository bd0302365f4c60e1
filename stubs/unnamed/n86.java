// Stand-in for CameraX's Futures.nonCancellationPropagating: a future that completes with the source, whose
// cancellation leaves the source running.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class n86 {
    public static <T> CompletableFuture<T> f(CompletableFuture<T> future) {
        return future.copy();
    }
}
