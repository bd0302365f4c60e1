package unnamed;

// What a rule is matched on: a failure, a success and an optional payload, any of them null.
public final class MatchInput {
    public final FailureResult failure;
    public final SuccessResult success;
    public final JsonPayload payload;

    public MatchInput(FailureResult failure, SuccessResult success, JsonPayload payload) {
        this.failure = failure;
        this.success = success;
        this.payload = payload;
    }
}
