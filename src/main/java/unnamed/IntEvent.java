package unnamed;

// An int event for a view of a surface; kind says which event it is.
public final class IntEvent {
    public final int surfaceId;
    public final int viewTag;
    public final int value;
    public final int kind;

    public IntEvent(int surfaceId, int viewTag, int value, int kind) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.value = value;
        this.kind = kind;
    }
}
