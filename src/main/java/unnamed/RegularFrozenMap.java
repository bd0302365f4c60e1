package unnamed;

import java.util.Collections;
import java.util.Map;

// The map ImmutableMapBuilder builds: its entries in the order they were added, behind a
// read-only wrapper, so views and entries can't change them either.
public final class RegularFrozenMap<K, V> extends ImmutableMap<K, V> {
    public final Map<K, V> contents;

    public RegularFrozenMap(Map<K, V> map) {
        this.contents = Collections.unmodifiableMap(map);
    }

    @Override
    public V get(Object key) {
        return contents.get(key);
    }

    @Override
    public int size() {
        return contents.size();
    }

    @Override
    public ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(contents.entrySet());
    }

    @Override
    public ImmutableKeySet createKeySet() {
        return new ImmutableKeySet(contents.keySet());
    }

    @Override
    public ImmutableCollection<V> createValues() {
        return new ImmutableCollection<V>() {
            @Override
            public java.util.Iterator<V> iterator() {
                return contents.values().iterator();
            }

            @Override
            public int size() {
                return contents.size();
            }
        };
    }
}
