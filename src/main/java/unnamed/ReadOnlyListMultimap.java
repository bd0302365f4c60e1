/*
 * Read-only multimap whose key-to-list map is a RegularFrozenMap given at construction together
 * with the total number of entries. Lookups go straight to that map, with an empty FrozenList for
 * absent keys, while clear and remove throw UnsupportedOperationException. asMap returns the
 * backing map itself and keySet caches the map's own key set, so the superclass factories
 * createAsMap and createKeySet throw AssertionError if reached.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReadOnlyListMultimap extends AbstractMultiMapping implements MultiMapping, Serializable {
    public final transient RegularFrozenMap backingMap;
    /**
     * size returns this as given; it is never recounted from backingMap, so the caller must pass
     * the true number of key-value pairs.
     */
    public final transient int entryCount;

    public ReadOnlyListMultimap(RegularFrozenMap backingMap, int entryCount) {
        super(0);
        this.backingMap = backingMap;
        this.entryCount = entryCount;
    }

    @Override // unnamed.AbstractMultiMapping
    public final Collection values() {
        // The cast requires the values view built by the superclass to be an ImmutableCollection.
        return (ImmutableCollection) super.values();
    }

    @Override // unnamed.AbstractMultiMapping
    public Map asMap() {
        return asMapView();
    }

    @Override // unnamed.AbstractMultiMapping
    public final boolean containsValue(Object value) {
        // Null is reported absent without asking the superclass.
        return value != null && super.containsValue(value);
    }

    @Override // unnamed.AbstractMultiMapping
    public final Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    @Override // unnamed.AbstractMultiMapping, unnamed.MultiMapping
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.AbstractMultiMapping
    public final Collection createValues() {
        return new MultimapValues(this);
    }

    @Override // unnamed.AbstractMultiMapping
    public final Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    @Override // unnamed.AbstractMultiMapping
    public final Iterator entryIterator() {
        return new MultimapEntryIterator(this);
    }

    public ImmutableMap asMapView() {
        return backingMap;
    }

    @Override // unnamed.MultiMapping
    public final Collection get(Object key) {
        FrozenList values = (FrozenList) this.backingMap.get(key);
        // An absent key yields the shared RegularFrozenList.EMPTY, so callers never get null.
        if (values == null) {
            values = RegularFrozenList.EMPTY;
        }
        return values;
    }

    @Override // unnamed.MultiMapping
    public final Set keySet() {
        RegularFrozenMap map = this.backingMap;
        ImmutableSet keySet = map.keys;
        // The first call builds the key set and stores it in the map's keys field; later calls
        // reuse that instance.
        if (keySet == null) {
            keySet = map.createKeySet();
            map.keys = keySet;
        }
        return keySet;
    }

    @Override // unnamed.MultiMapping
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.MultiMapping
    public final int size() {
        return this.entryCount;
    }
}
