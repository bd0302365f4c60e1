package unnamed;

// The registry a loader factory may ask for other loaders; handed in by the caller.
public interface LoaderRegistry {
}
