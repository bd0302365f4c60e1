package unnamed;

// The reference of a delegated property.
public final class PropertyRef {
}
