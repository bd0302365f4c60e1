// Stand-in for CameraX's CameraSelector: DEFAULT_FRONT_CAMERA picks the front camera, DEFAULT_BACK_CAMERA the back one.
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer getLensFacing() {
        return lensFacing;
    }

    // The cameras with this lens facing (all of them when it is null); none is an IllegalArgumentException.
    public LinkedHashSet<CameraInternal> filter(Set<CameraInternal> cameras) {
        LinkedHashSet<CameraInternal> kept = new LinkedHashSet<>();
        for (CameraInternal camera : cameras) {
            if (lensFacing == null || camera.getCameraInfoInternal().lensFacing == lensFacing) {
                kept.add(camera);
            }
        }
        if (kept.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return kept;
    }
}
