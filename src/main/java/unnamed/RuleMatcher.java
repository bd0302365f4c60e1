package unnamed;

// Matches a result against the expected type, with the evaluator giving the verdict.
public final class RuleMatcher {
    public final StyledAttributes evaluator;
    public final ResultType expectedType;

    public RuleMatcher(StyledAttributes evaluator, ResultType expectedType) {
        this.evaluator = evaluator;
        this.expectedType = expectedType;
    }
}
