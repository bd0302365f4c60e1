package unnamed;

// A finished task: its result, or the error it failed with.
public final class TaskResult {
    public final Object result;
    public final Exception error;

    public TaskResult(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isFailed() {
        return error != null;
    }

    public Object getResult() {
        return result;
    }
}
