package unnamed;

// A value kept with an int tag (FaceMatcherFunction keeps an embedding under 26); Companion is the Kotlin companion
// object that the callers load.
public final class TaggedValue {
    public static final Object Companion = new Object();
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
