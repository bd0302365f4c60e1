package unnamed;

// A request that is forwarded to a hub.
public final class Request {
}
