// Stand-in for CameraX's ProcessCameraProvider.getInstance: a future of the process-wide provider, done at once.
package unnamed;

import android.content.Context;

public final class ib9 {
    public static uk0 a(Context context) {
        return new uk0(kt4.b);
    }
}
