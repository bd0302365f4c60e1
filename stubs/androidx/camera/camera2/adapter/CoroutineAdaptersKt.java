// Stand-in for CameraX's Deferred.asListenableFuture (in CoroutineAdapters.kt): the future of an operation, named by tag
// for debugging (the name is not kept here).
package androidx.camera.camera2.adapter;

import java.util.concurrent.CompletableFuture;

public final class CoroutineAdaptersKt {
    public static <T> CompletableFuture<T> asListenableFuture(CompletableFuture<T> future, String tag) {
        return future;
    }
}
