// Stand-in for the CameraControl that a bound CameraX Camera hands out: it wraps the Camera2 implementation d.
package unnamed;

public final class i6 implements cc0 {
    public final cc0 d = new zb0();
}
