// Stand-in for CameraX's CameraRepository: the cameras it holds.
package androidx.camera.core.impl;

import java.util.Set;

public interface CameraRepository {
    Set<CameraInternal> getCameras();
}
