package unnamed;

// A pooled resource that can be recycled.
public interface xj5 {
    void recycle();
}
