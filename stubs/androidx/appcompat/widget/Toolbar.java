// Stand-in for AppCompat's Toolbar: x is its action menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView x;
}
