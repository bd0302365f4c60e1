package unnamed;

import android.view.View;

// A view's event emitter; prepare() binds its channel, view and surface before they are read.
public abstract class ViewEventEmitter {
    public EventChannel channel;
    public View view;
    public int surfaceId;

    public abstract void prepare();
}
