package unnamed;

// Supplies client options.
public interface ClientOptionsSupplier {
    ComponentProvider getClientOptions();
}
