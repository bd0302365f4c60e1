package unnamed;

// A failed result and its outcome, which may be null.
public final class FailureResult {
    public final Outcome outcome;

    public FailureResult(Outcome outcome) {
        this.outcome = outcome;
    }
}
