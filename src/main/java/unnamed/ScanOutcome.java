package unnamed;

// A finished scan: cancelled with no result, or its result.
public final class ScanOutcome {
    public final boolean cancelled;
    public final ScanningResult result;

    public ScanOutcome(boolean cancelled, ScanningResult result) {
        this.cancelled = cancelled;
        this.result = result;
    }
}
