package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

// Handler callbacks by kind; kind 1 recycles the resource that message 1 carries.
public final class ResourceRecyclerCallback implements Handler.Callback {
    public final int kind;

    public ResourceRecyclerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource<?>) message.obj).recycle();
        return true;
    }
}
