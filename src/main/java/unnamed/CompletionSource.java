package unnamed;

// A completion source; it completes like any CompletionSink.
public interface CompletionSource extends CompletionSink {
}
