package unnamed;

import java.util.Set;

// A multiset as EntrySetView reads it; l() is its set of distinct elements.
public abstract class y13 {
    public abstract Set l();
}
