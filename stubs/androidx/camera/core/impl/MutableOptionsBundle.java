// Stand-in for CameraX's MutableOptionsBundle: config options being set.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    MutableOptionsBundle() {
        super(new HashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    /**
     * Takes any key, where CameraX requires a Config.Option.
     */
    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
