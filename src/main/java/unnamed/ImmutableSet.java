package unnamed;

import java.util.Iterator;
import java.util.Set;

// Read-only set. Iteration and copying go through its list view, which createAsList() builds
// once.
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public transient FrozenList<E> asList;

    public FrozenList<E> asList() {
        FrozenList<E> result = this.asList;
        if (result == null) {
            result = createAsList();
            this.asList = result;
        }
        return result;
    }

    public abstract FrozenList<E> createAsList();

    // Whether the set is a view over a larger structure; nothing reads it yet.
    public boolean isPartialView() {
        return false;
    }

    // Copies the elements into dst from offset on and returns the index after the last one.
    public int copyIntoArray(int offset, Object[] dst) {
        return asList().copyIntoArray(offset, dst);
    }

    public FrozenListIterator<E> listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof Set && size() == ((Set) object).size() && containsAll((Set) object);
    }

    @Override
    public int hashCode() {
        return HashCodes.hashOf(this);
    }
}
