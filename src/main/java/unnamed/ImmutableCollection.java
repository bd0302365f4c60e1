package unnamed;

import java.util.AbstractCollection;

// Read-only collection: its iterators can't remove, so AbstractCollection's mutators throw
// UnsupportedOperationException wherever they would change something.
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
}
