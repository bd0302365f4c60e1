package unnamed;

public final class MathUtils {
    // (end - start) * progress + offset; lerp passes start as the offset.
    public static float interpolate(float end, float start, float progress, float offset) {
        return (end - start) * progress + offset;
    }
}
