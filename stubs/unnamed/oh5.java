// Stand-in for CameraX's CaptureRequestOptions: capture request options over a config.
package unnamed;

public final class oh5 {
    public final ij4 config;

    public oh5(ij4 config) {
        this.config = config;
    }
}
