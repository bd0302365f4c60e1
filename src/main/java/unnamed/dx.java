package unnamed;

import android.os.Handler;
import android.os.Message;

// Handler callbacks by kind; kind 1 recycles the resource that message 1 carries.
public final class dx implements Handler.Callback {
    public final int kind;

    public dx(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((xj5) message.obj).recycle();
        return true;
    }
}
