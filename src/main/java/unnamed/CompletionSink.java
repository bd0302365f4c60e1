package unnamed;

// Completes with the value given; handed in by the caller.
public interface CompletionSink {
    void complete(Object value);
}
