package unnamed;

// Written lower-case before an annotation's name, as in @receiver:Ann.
public enum UseSiteTarget {
    RECEIVER
}
