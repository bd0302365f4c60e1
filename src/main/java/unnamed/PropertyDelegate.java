package unnamed;

// Holds a delegated property's value.
public final class PropertyDelegate {
    public Object value;
}
