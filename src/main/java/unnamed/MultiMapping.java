package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

// A map from keys to collections of values, as AbstractMultiMapping and its subclasses serve it.
public interface MultiMapping {
    Collection get(Object key);

    Collection values();

    Map asMap();

    Set keySet();

    int size();

    boolean remove(Object key, Object value);

    void clear();
}
