package unnamed;

// A resource that closes without a checked exception; handed in by the caller.
public interface ClosableResource {
    void close();
}
