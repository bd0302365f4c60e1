package unnamed;

// The menu builder's calls to the window: a menu about to show, and a menu closing.
public interface MenuCallback {
    boolean onMenuPanelPrepared(MenuModel menu);

    void setMenuPanelOpen(MenuModel menu, boolean isSubmenuOpen);
}
