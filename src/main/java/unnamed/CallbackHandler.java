/*
 * A Handler bound to the given looper that holds a listener, whose two hooks report either a
 * notification or an error.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

// Tells its listener on the looper's thread.
public final class CallbackHandler extends Handler {
    public interface Listener {
        void onNotified();

        void onError(Exception e);
    }

    public final Listener listener;

    public CallbackHandler(Looper looper, Listener listener) {
        super(looper);
        this.listener = listener;
    }
}
