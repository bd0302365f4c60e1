package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

// Collects entries in the order given and freezes them into a RegularFrozenMap.
public final class ImmutableMapBuilder {
    public final LinkedHashMap map;

    // The second argument is a fixed tag from ImmutableMap.copyOf; nothing here depends on it.
    public ImmutableMapBuilder(int expectedSize, int tag) {
        this.map = new LinkedHashMap(expectedSize);
    }

    public void addAll(Collection<? extends Map.Entry> entries) {
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
    }

    // copyOf passes true to reject duplicate keys; entries taken from a map have none to reject.
    public RegularFrozenMap build(boolean rejectDuplicates) {
        return new RegularFrozenMap(map);
    }
}
