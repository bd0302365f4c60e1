package unnamed;

// The client type: thin uses the shared system module, thick bundles its own.
public enum ClientType {
    TYPE_THIN,
    TYPE_THICK
}
