package unnamed;

// The content a wrapped source reads; handed in by the caller.
public interface ContentSource {
}
