package unnamed;

// A completion handle; it completes like any CompletionSink.
public interface CompletionHandle extends CompletionSink {
}
