package unnamed;

// A task that is done when its completion completes.
public final class PendingTask {
    public final CompletionSink completion;

    public PendingTask(CompletionSink completion) {
        this.completion = completion;
    }
}
