package unnamed;

import android.widget.PopupWindow;

// A menu popup helper over its popup window i.
public final class d44 {
    public final PopupWindow i;

    public d44(PopupWindow i) {
        this.i = i;
    }

    public boolean b() {
        return i.isShowing();
    }
}
