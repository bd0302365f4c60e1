package unnamed;

import java.util.Set;

// An immutable map's entry set, answering from the map's own read-only set; the key set
// answers the same way.
public class ImmutableEntrySet<E> extends ImmutableSet<E> {
    public final Set<E> contents;

    public ImmutableEntrySet(Set<E> contents) {
        this.contents = contents;
    }

    @Override
    public boolean contains(Object object) {
        return contents.contains(object);
    }

    @Override
    public int size() {
        return contents.size();
    }

    @Override
    public FrozenList<E> createAsList() {
        return new RegularFrozenList<>(contents.toArray());
    }
}
