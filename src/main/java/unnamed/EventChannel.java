package unnamed;

// A channel of events; sending is all that is done with it.
public interface EventChannel extends EventSink {
}
