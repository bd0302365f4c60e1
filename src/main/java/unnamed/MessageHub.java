package unnamed;

import kotlin.collections.ArrayDeque;

// Sends events through its channel and queues pending items.
public final class MessageHub {
    public final EventSink channel;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    public MessageHub(EventSink channel) {
        this.channel = channel;
    }
}
