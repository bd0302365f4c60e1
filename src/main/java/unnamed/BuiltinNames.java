package unnamed;

// Names of the built-in types the renderer treats specially.
public final class BuiltinNames {
    public static final SimpleName UNIT = new SimpleName("Unit");
    public static final SimpleName ANY = new SimpleName("Any");
    public static final SimpleName NOTHING = new SimpleName("Nothing");
}
