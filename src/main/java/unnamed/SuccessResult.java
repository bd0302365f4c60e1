package unnamed;

// A successful result and its body.
public final class SuccessResult {
    public final ResultBody body;

    public SuccessResult(ResultBody body) {
        this.body = body;
    }
}
