package unnamed;

// Wraps the holder of the options' source.
public final class OptionsSourceWrapper {
    public final OptionsSourceHolder holder;

    public OptionsSourceWrapper(OptionsSourceHolder holder) {
        this.holder = holder;
    }
}
