package unnamed;

// The outcome of a step that was skipped.
public final class SkippedOutcome implements Outcome {
}
