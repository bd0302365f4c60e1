// Stand-in for AppCompat's ActionMenuPresenter: mOverflowPopup is its overflow popup, mActionButtonPopup its action
// button popup.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class ActionMenuPresenter {
    public MenuPopupHelper mOverflowPopup;
    public MenuPopupHelper mActionButtonPopup;

    // Hides the overflow menu; true when it was open.
    public boolean hideOverflowMenu() {
        if (mOverflowPopup == null || !mOverflowPopup.isShowing()) {
            return false;
        }
        mOverflowPopup.mPopup.dismiss();
        return true;
    }
}
