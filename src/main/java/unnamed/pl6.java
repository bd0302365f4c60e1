package unnamed;

import android.view.Window;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

// A toolbar action bar: a is its decor toolbar, b the window callback that hears of its menus.
public final class pl6 {
    public final ToolbarWidgetWrapper a;
    public final Window.Callback b;

    public pl6(ToolbarWidgetWrapper a, Window.Callback b) {
        this.a = a;
        this.b = b;
    }
}
