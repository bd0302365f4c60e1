// Stand-in for AppCompat's ToolbarWidgetWrapper (the action bar's decor toolbar): mToolbar is its toolbar.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar mToolbar = new Toolbar();
}
