package unnamed;

// The options a resource decoder is given.
public interface DecodeOptions {
}
