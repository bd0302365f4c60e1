package unnamed;

// The outcome of a step that failed.
public final class FailedOutcome implements Outcome {
}
