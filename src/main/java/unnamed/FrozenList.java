package unnamed;

import java.util.AbstractList;

// The immutable list. AbstractList's mutators throw unless overridden, and none are.
public abstract class FrozenList<E> extends AbstractList<E> {
    // Copies the elements into dst from offset on and returns the index after the last one.
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public FrozenListIterator<E> listIterator(int index) {
        return new FrozenListIterator<>(this, index);
    }
}
