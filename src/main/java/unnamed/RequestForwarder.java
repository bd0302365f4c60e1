package unnamed;

// Forwards requests to its hub.
public final class RequestForwarder {
    public final MessageHub hub;

    public RequestForwarder(MessageHub hub) {
        this.hub = hub;
    }
}
