package unnamed;

// The frame helper that one animated-image factory shares between its images.
public final class FrameUtil {
}
