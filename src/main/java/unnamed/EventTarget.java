package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

// Where a view's events go: the dispatcher, the view's React context and its tag.
public final class EventTarget {
    public final EventDispatcher dispatcher;
    public final ReactContext context;
    public final int viewTag;

    public EventTarget(EventDispatcher dispatcher, ReactContext context, int viewTag) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.viewTag = viewTag;
    }
}
