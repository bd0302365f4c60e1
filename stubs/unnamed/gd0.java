// Stand-in for CameraX's CameraInfo.
package unnamed;

public interface gd0 {
}
