// Stand-in for CameraX's MutableOptionsBundle: config options being set.
package unnamed;

import java.util.HashMap;

public final class fa4 extends ij4 {
    fa4() {
        super(new HashMap<>());
    }

    public static fa4 j() {
        return new fa4();
    }

    public void q(Object option, Object value) {
        options.put(option, value);
    }
}
