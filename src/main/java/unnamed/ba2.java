package unnamed;

import android.util.SparseBooleanArray;

// A frozen set of flags: a holds them, a(index) gives the flag at an index.
public final class ba2 {
    public final SparseBooleanArray a;

    public ba2(SparseBooleanArray a) {
        this.a = a;
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
