package unnamed;

import java.util.Set;

// A multiset as EntrySetView reads it; elementSet() is its set of distinct elements.
public abstract class ImmutableMultiset {
    public abstract Set elementSet();
}
