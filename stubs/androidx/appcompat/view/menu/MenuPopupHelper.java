// Stand-in for AppCompat's MenuPopupHelper over its popup window mPopup.
package androidx.appcompat.view.menu;

import android.widget.PopupWindow;

public class MenuPopupHelper {
    public final PopupWindow mPopup;

    public MenuPopupHelper(PopupWindow popup) {
        this.mPopup = popup;
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }
}
