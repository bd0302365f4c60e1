package unnamed;

// A task's outcome: its value, or the exception it failed with.
public final class PendingResult {
    public Object value;
    public Exception error;
}
