// Stand-in for CameraX's OptionsBundle: a fixed set of config options.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<Object, Object> options;

    OptionsBundle(Map<Object, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(OptionsBundle bundle) {
        return new OptionsBundle(new HashMap<>(bundle.options));
    }
}
