package unnamed;

// Sets the outcome of its result.
public final class ResultSource {
    public final PendingResult result = new PendingResult();
}
