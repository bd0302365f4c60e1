package unnamed;

// A pair: the task service (y) and the task name (X).
public final class lh6 {
    public final Object y;
    public final Object X;

    public lh6(Object y, Object X) {
        this.y = y;
        this.X = X;
    }
}
