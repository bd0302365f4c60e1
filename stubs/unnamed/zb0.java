// Stand-in for CameraX's Camera2CameraControlImpl, which holds the Camera2 interop control j.
package unnamed;

public final class zb0 implements cc0 {
    public final i90 j = new i90();
}
