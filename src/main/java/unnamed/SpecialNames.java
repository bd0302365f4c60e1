package unnamed;

// The name a companion object gets when it is declared without one.
public final class SpecialNames {
    public static final SimpleName COMPANION_DEFAULT = new SimpleName("Companion");
}
