package unnamed;

import java.util.Set;

// An immutable map's key set, answering from the map's own read-only key set.
public final class ImmutableKeySet<E> extends ImmutableEntrySet<E> {
    public ImmutableKeySet(Set<E> contents) {
        super(contents);
    }
}
