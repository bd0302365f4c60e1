package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

// Window insets over the platform's; the type bits are the platform's own.
public final class t97 {
    public final WindowInsets a;

    public t97(WindowInsets a) {
        this.a = a;
    }

    public z33 h(int type) {
        Insets insets = a.getInsets(type);
        return new z33(insets.left, insets.top, insets.right, insets.bottom);
    }
}
