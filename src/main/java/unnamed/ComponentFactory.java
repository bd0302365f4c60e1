package unnamed;

// The component factory that kind 10 holds.
public final class ComponentFactory {
    public static ComponentFactory obtain() {
        return new ComponentFactory();
    }
}
