package unnamed;

import android.util.SparseBooleanArray;

// A frozen set of flags: flags holds them, get(index) gives the flag at an index.
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int get(int index) {
        return flags.keyAt(index);
    }
}
