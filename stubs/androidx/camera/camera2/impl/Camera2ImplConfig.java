// Stand-in for CameraX's Camera2ImplConfig, for its Builder: capture request options being built.
package androidx.camera.camera2.impl;

import java.util.HashMap;
import java.util.Map;

public final class Camera2ImplConfig {
    public static final class Builder {
        public final Map<Object, Object> options = new HashMap<>();
    }
}
