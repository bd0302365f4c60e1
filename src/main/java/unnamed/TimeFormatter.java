package unnamed;

public final class TimeFormatter {
    // A camera frame number prints in the same value wrapper as the CameraTimestamp beside it.
    public static String format(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
