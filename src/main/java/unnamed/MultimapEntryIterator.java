/*
 * Flattens ReadOnlyListMultimap's backingMap, whose values are collections, into one stream of
 * entries. hasNext does all the advancing, and next depends on it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

// Walks each key's values in turn, handing out one read-only key=value entry per value.
public final class MultimapEntryIterator implements Iterator {
    public final Iterator<Map.Entry> keys;
    public Object key;
    /**
     * Starts empty, so the first hasNext pulls in the first key.
     */
    public Iterator values = Collections.emptyIterator();

    public MultimapEntryIterator(ReadOnlyListMultimap multimap) {
        this.keys = multimap.backingMap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        // Loops rather than stepping once, so keys with empty collections are skipped: for a→[]
        // and b→[1], only b=1 comes out.
        while (!values.hasNext() && keys.hasNext()) {
            Map.Entry next = keys.next();
            key = next.getKey();
            values = ((Collection) next.getValue()).iterator();
        }
        return values.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Key is the current map key; setValue on this entry throws.
        return new AbstractMap.SimpleImmutableEntry(key, values.next());
    }
}
