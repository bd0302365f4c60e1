package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps the most recently used models up to its capacity.
public final class ModelCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public ModelCache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
