package unnamed;

// A value kept with an int tag (FaceMatcherFunction keeps an embedding under 26).
public final class TaggedValue {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
