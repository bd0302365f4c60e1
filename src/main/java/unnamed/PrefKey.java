package unnamed;

// A preference's key, compared by identity.
public final class PrefKey {
}
