package unnamed;

import kotlin.collections.ArrayDeque;

// Owns a queue that items are appended to.
public final class QueueOwner {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
}
