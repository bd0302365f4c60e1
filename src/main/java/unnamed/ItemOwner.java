package unnamed;

// Owns items; its items find it by identity.
public final class ItemOwner {
}
