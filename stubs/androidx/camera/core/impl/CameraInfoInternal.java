// Stand-in for CameraX's CameraInfoInternal: a camera's id and lens facing (0 front, 1 back).
package androidx.camera.core.impl;

public final class CameraInfoInternal {
    public final String id;
    public final int lensFacing;

    public CameraInfoInternal(String id, int lensFacing) {
        this.id = id;
        this.lensFacing = lensFacing;
    }

    public String getCameraId() {
        return id;
    }
}
