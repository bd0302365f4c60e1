package unnamed;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Headless tasks' React contexts by task key, shared between a task and its listener.
public final class y15 {
    public static final Map<String, ReactContext> a = new ConcurrentHashMap<>();
}
