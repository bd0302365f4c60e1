package unnamed;

import android.view.Menu;
import android.view.Window;

// The window's menu panels and what it tells the window callback about them.
public final class WindowDelegate {
    public final Window window;
    public boolean hasSupportActionBar;
    public boolean isDestroyed;
    public MenuPanel[] panels;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    // A panel reports its closing once, while open, and nothing is reported after destroy.
    public void notifyPanelClosed(int featureId, MenuPanel panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if (panel.isOpen && callback != null && !isDestroyed) {
            callback.onPanelClosed(featureId, menu);
        }
        panel.isOpen = false;
    }

    public void closePanel(MenuPanel panel, boolean notify) {
        if (notify) {
            notifyPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }
}
