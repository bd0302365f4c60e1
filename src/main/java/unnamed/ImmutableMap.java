/*
 * Base for read-only maps: subclasses supply get, size and the entry, key and value views, and
 * this class builds the rest of the Map contract on them. Each view is created on first request
 * and cached in a transient field, so it is left out of the serialized form. hashCode and toString
 * go through the cached entry set. Every mutator throws UnsupportedOperationException. copyOf
 * returns an ImmutableMap that is not a SortedMap unchanged, and otherwise copies the entries
 * through a builder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
    public transient ImmutableCollection<V> values;
    public transient ImmutableSet<Entry<K, V>> entries;
    public transient ImmutableSet<K> keys;

    public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
            return (ImmutableMap) map;
        }
        Collection collection = map.entrySet();
        // The builder is presized to the entry count, with 4 as the fallback if entrySet gives
        // null.
        int expectedSize = collection != null ? collection.size() : 4;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(expectedSize, 12);
        builder.addAll(collection);
        return builder.build(true);
    }

    public abstract ImmutableEntrySet createEntrySet();

    public abstract ImmutableKeySet createKeySet();

    public abstract ImmutableCollection<V> createValues();

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // Presence is judged only by a non-null get result, so a key mapped to null would report
        // false here.
        return get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        return valuesView().contains(value);
    }

    @Override // java.util.Map
    public final Set<Entry<K, V>> entrySet() {
        ImmutableSet<Entry<K, V>> result = this.entries;
        if (result == null) {
            ImmutableEntrySet created = createEntrySet();
            this.entries = created;
            return created;
        }
        return result;
    }

    @Override // java.util.Map
    public final boolean equals(Object object) {
        return MapEquality.equal(this, object);
    }

    @Override // java.util.Map
    public abstract V get(Object key);

    @Override // java.util.Map
    public final V getOrDefault(Object key, V defaultValue) {
        V result = get(key);
        // As with containsKey, a null from get counts as absent, so the default is returned.
        return result != null ? result : defaultValue;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Shares the cached entry set with entrySet and creates it if nothing has asked for it
        // yet, so the hash is computed over the entries.
        ImmutableSet<Entry<K, V>> result = this.entries;
        if (result == null) {
            result = createEntrySet();
            this.entries = result;
        }
        return HashCodes.hashOf(result);
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final Set<K> keySet() {
        ImmutableSet<K> result = this.keys;
        if (result == null) {
            ImmutableKeySet created = createKeySet();
            this.keys = created;
            return created;
        }
        return result;
    }

    @Override // java.util.Map
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public Collection<V> values() {
        return valuesView();
    }

    public ImmutableCollection<V> valuesView() {
        ImmutableCollection<V> result = this.values;
        if (result == null) {
            ImmutableCollection<V> values = createValues();
            this.values = values;
            return values;
        }
        return result;
    }

    @Override // java.util.Map
    public final String toString() {
        int size = size();
        Checks.checkNonNegative(size, "size");
        // Initial capacity is capped at 2^30.
        StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824L)).append('{');
        boolean first = true;
        for (Entry<K, V> entry : entrySet()) {
            // The first flag puts ", " only between entries, giving {a=1, b=2}; an empty map
            // prints {}.
            if (!first) {
                result.append(", ");
            }
            first = false;
            result.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return result.append('}').toString();
    }
}
