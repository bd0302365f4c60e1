package unnamed;

// Client options (kind 14): the client type, and the wrapped source.
public final class ClientOptions {
    public final int kind;
    public ClientType clientType;
    public OptionsSourceWrapper sourceWrapper;

    public ClientOptions(int kind) {
        this.kind = kind;
    }
}
