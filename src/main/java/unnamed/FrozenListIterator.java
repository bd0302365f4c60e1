/*
 * A two-way cursor over any List, which FrozenList.listIterator hands out. The cursor sits between
 * elements: next reads at position and moves forward, while previous moves back and then reads.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

// Walks a list by index; it never changes the list, so remove, set and add throw.
public final class FrozenListIterator<E> implements ListIterator<E> {
    public final List<E> list;
    /**
     * Index of the element next() would return. The constructor does not range-check it, so
     * callers pass a value from 0 to size.
     */
    public int position;

    public FrozenListIterator(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 2 this returns get(2) and leaves position at 3.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from 3 it moves to 2 and returns get(2), the element the last next()
        // returned.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list, as ListIterator requires.
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
