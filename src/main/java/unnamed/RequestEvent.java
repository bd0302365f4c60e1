package unnamed;

// A request as the event sent through the hub.
public final class RequestEvent {
    public final Request request;

    public RequestEvent(Request request) {
        this.request = request;
    }
}
