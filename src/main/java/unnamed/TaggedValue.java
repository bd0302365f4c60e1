package unnamed;

// A value with the tag of its kind (26: an embedding's doubles). Companion is the Kotlin companion the callers load.
public final class TaggedValue {
    public static final Object Companion = new Object();
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
