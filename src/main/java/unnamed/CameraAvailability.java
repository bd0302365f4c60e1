package unnamed;

// Which lens directions the camera validator must check: a the back one, b the front one.
public final class CameraAvailability {
    public final boolean a;
    public final boolean b;

    public CameraAvailability(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
