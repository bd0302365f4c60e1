package unnamed;

// The touch state that a view's gesture responders share: active while a gesture holds the touches.
public final class GestureState {
    public boolean active;
}
