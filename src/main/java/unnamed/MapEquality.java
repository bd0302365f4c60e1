package unnamed;

import java.util.Map;

public final class MapEquality {
    // Equal to any java.util.Map with the same entries, whatever its class.
    public static boolean equal(Map<?, ?> map, Object object) {
        if (map == object) {
            return true;
        }
        return object instanceof Map && map.entrySet().equals(((Map<?, ?>) object).entrySet());
    }
}
