// Stand-in for CameraX's CaptureRequestOptions: capture request options over a config.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.OptionsBundle;

public final class CaptureRequestOptions {
    public final OptionsBundle config;

    public CaptureRequestOptions(OptionsBundle config) {
        this.config = config;
    }
}
