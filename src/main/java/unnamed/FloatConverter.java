package unnamed;

// Turns a float into the double that numbers are kept as.
public final class FloatConverter {
    public static double convert(Float value) {
        return value.doubleValue();
    }
}
