// Stand-in for CameraX's Camera2ImplConfig.Builder (kind 0, the only one used): capture request options being built.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class qa0 {
    public final Map<Object, Object> options = new HashMap<>();

    public qa0(int kind) {
    }
}
