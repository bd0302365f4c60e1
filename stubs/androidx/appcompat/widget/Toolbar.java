// Stand-in for AppCompat's Toolbar: mMenuView is its action menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView mMenuView;
}
