package unnamed;

// An enum-like entry: its name, its position and how many components it has.
public abstract class EnumEntryBase {
    public final String name;
    public final int ordinal;
    public final int numComponents;

    public EnumEntryBase(String name, int ordinal, int numComponents) {
        this.name = name;
        this.ordinal = ordinal;
        this.numComponents = numComponents;
    }
}
