// Stand-in for CameraX's OptionsBundle: a fixed set of config options.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ij4 {
    public final Map<Object, Object> options;

    ij4(Map<Object, Object> options) {
        this.options = options;
    }

    public static ij4 i(ij4 bundle) {
        return new ij4(new HashMap<>(bundle.options));
    }
}
