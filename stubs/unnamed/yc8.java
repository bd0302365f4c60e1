// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture: the future of an operation, named by tag for debugging
// (the name is not kept here).
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class yc8 {
    public static <T> CompletableFuture<T> a(CompletableFuture<T> future, String tag) {
        return future;
    }
}
