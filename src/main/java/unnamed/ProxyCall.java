package unnamed;

// A call handed to the animation proxy.
public final class ProxyCall {
}
