// Stand-in for AppCompat's ToolbarActionBar: mDecorToolbar is its decor toolbar, mWindowCallback the window callback
// that hears of its menus.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class ToolbarActionBar {
    public final ToolbarWidgetWrapper mDecorToolbar;
    public final Window.Callback mWindowCallback;

    public ToolbarActionBar(ToolbarWidgetWrapper decorToolbar, Window.Callback windowCallback) {
        this.mDecorToolbar = decorToolbar;
        this.mWindowCallback = windowCallback;
    }
}
