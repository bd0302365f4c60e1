package unnamed;

// Names one renderer option; RendererOptions.PROPERTIES holds them by index.
public final class OptionProperty {
    public final String name;

    public OptionProperty(String name) {
        this.name = name;
    }
}
