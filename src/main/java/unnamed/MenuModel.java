package unnamed;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

// The menu builder: a submenu keeps its parent, and the root menu is the one without.
public class MenuModel extends MenuBuilder {
    public final MenuModel parent;

    public MenuModel(Context context, MenuModel parent) {
        super(context);
        this.parent = parent;
    }

    @Override
    public MenuModel getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }
}
