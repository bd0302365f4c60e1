// Stand-in for AppCompat's MenuPresenter: its Callback hears when a submenu opens and when a menu closes.
package androidx.appcompat.view.menu;

import unnamed.MenuModel;

public interface MenuPresenter {
    interface Callback {
        boolean onOpenSubMenu(MenuModel subMenu);

        void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
    }
}
