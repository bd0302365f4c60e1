package unnamed;

// An object passed across the scan service's binder, wrapped.
public interface WrappedObject {
}
