package unnamed;

// One renderer option's current value.
public final class OptionValue {
    public Object value;

    public OptionValue(Object value) {
        this.value = value;
    }
}
