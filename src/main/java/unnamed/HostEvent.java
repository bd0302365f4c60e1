package unnamed;

// An event sent to an EventHandlerHost.
public final class HostEvent {
}
