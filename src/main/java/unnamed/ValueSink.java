package unnamed;

// Takes the values emitted to it; handed in by the caller.
public interface ValueSink {
    void emit(Object value);
}
