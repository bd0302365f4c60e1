package unnamed;

// Kotlin's Result.Failure: a caught throwable kept as a value, so a failed step reads as a result.
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
