package unnamed;

// Marks the app's own text spans.
public interface y95 {
}
