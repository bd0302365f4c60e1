package unnamed;

// A menu presenter's callback: J when a submenu opens, e when a menu closes.
public interface l57 {
    boolean J(MenuModel menu);

    void e(MenuModel menu, boolean allMenusAreClosing);
}
