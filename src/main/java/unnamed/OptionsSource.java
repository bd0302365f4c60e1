package unnamed;

// The source that client options are built over.
public interface OptionsSource {
}
