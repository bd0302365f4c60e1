package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapBuilder {
    // Keeps the pairs' order; a later pair with the same key wins.
    public static Map ofPairs(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static HashMap hashMapOf(Object key, Object value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
