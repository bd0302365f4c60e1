package unnamed;

// A window feature's panel and the menu it shows.
public final class MenuPanel {
    public final int featureId;
    public final MenuModel menu;
    public boolean isOpen;

    public MenuPanel(int featureId, MenuModel menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
