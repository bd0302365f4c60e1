// Stand-in for AppCompat's ActionMenuView: mPresenter is its presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
}
