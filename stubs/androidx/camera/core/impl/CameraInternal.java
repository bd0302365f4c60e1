// Stand-in for CameraX's CameraInternal: a camera the repository holds, with its info.
package androidx.camera.core.impl;

public interface CameraInternal {
    CameraInfoInternal getCameraInfoInternal();
}
