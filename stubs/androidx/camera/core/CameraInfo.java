// Stand-in for CameraX's CameraInfo.
package androidx.camera.core;

public interface CameraInfo {
}
