/*
 * Presents a multimap's values as a read-only collection by mapping each entry from entryIterator
 * to its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// A multimap's values, key by key in the multimap's entry order.
public final class MultimapValues extends ImmutableCollection {
    public final AbstractMultiMapping multimap;

    public MultimapValues(AbstractMultiMapping multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a fresh entry walk. remove is not overridden, so Iterator's default
        // throws UnsupportedOperationException.
        Iterator entries = multimap.entryIterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }
        };
    }

    @Override
    public int size() {
        return multimap.size();
    }
}
