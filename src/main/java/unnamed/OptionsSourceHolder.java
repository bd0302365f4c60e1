package unnamed;

// Holds the options' source.
public final class OptionsSourceHolder {
    public OptionsSource source;
}
