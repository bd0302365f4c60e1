package unnamed;

// Something a component can do.
public interface Capability {
}
