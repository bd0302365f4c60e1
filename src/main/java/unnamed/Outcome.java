package unnamed;

// A failure's outcome: failed, skipped, or a kind the matcher does not expect.
public interface Outcome {
}
