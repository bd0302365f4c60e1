package unnamed;

// The system clock; callers read System.currentTimeMillis() themselves.
public final class j94 {
}
