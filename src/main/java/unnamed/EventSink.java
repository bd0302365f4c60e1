package unnamed;

// Takes the events sent to it; handed in by the caller.
public interface EventSink {
    void send(Object event);
}
