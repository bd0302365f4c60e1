package unnamed;

// Holds the context that a context wrapper is given.
public interface ContextHolder {
}
