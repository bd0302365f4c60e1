package unnamed;

import android.os.Handler;
import android.os.Looper;

// A handler on the given looper; its messages run on that looper's thread.
public final class LooperHandler extends Handler {
    public final int kind;
    public final boolean async;

    public LooperHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }
}
