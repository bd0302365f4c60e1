package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// A multiset's counts: the distinct elements in first-seen order, each with how often it occurs.
public final class CountTable {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final HashMap<Object, Integer> counts = new HashMap<>();
    // The number of distinct elements.
    public final int size;

    public CountTable(Iterable<?> elements) {
        for (Object element : elements) {
            if (counts.merge(element, 1, Integer::sum) == 1) {
                keys.add(element);
            }
        }
        this.size = keys.size();
    }

    // The element's count, 0 when absent.
    public int count(Object element) {
        return counts.getOrDefault(element, 0);
    }
}
