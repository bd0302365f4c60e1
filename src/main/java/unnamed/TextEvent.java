package unnamed;

// A text event from a view of a surface; kind says which event it is.
public final class TextEvent {
    public final String text;
    public final int surfaceId;
    public final int viewId;
    public final int kind;

    public TextEvent(String text, int surfaceId, int viewId, int kind) {
        this.text = text;
        this.surfaceId = surfaceId;
        this.viewId = viewId;
        this.kind = kind;
    }
}
