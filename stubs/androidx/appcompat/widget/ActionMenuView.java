// Stand-in for AppCompat's ActionMenuView: A0 is its presenter.
package androidx.appcompat.widget;

import unnamed.w4;

public class ActionMenuView {
    public w4 A0;
}
