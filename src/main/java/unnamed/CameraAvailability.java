package unnamed;

// Which lens directions the camera validator must check: the back one, the front one.
public final class CameraAvailability {
    public final boolean checkBack;
    public final boolean checkFront;

    public CameraAvailability(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }
}
