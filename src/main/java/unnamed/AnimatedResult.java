package unnamed;

// A decoded animated image.
public final class AnimatedResult {
}
