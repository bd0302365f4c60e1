// Stand-in for Guava's ListenableFuture of the camera provider, already done: a listener runs at once on its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class uk0 {
    public final kt4 value;

    public uk0(kt4 value) {
        this.value = value;
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public kt4 get() {
        return value;
    }
}
