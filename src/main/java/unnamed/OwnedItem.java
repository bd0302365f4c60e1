package unnamed;

// An item and the owner it belongs to.
public final class OwnedItem {
    public final ItemOwner owner;

    public OwnedItem(ItemOwner owner) {
        this.owner = owner;
    }
}
