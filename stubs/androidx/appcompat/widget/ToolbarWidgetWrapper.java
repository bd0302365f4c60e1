// Stand-in for AppCompat's ToolbarWidgetWrapper (the action bar's decor toolbar): a is its toolbar.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar a = new Toolbar();
}
