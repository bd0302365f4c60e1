/*
 * Only holds the frame helper, the decoded image, the target bounds and the downscale flag; it has
 * no behaviour of its own.
 */
package unnamed;

import android.graphics.Rect;

// Draws an animated image's frames into the bounds.
public final class AnimatedBackend {
    public final FrameUtil frameUtil;
    public final AnimatedResult result;
    public final Rect bounds;
    public final boolean downscaleFrames;

    public AnimatedBackend(FrameUtil frameUtil, AnimatedResult result, Rect bounds, boolean downscaleFrames) {
        this.frameUtil = frameUtil;
        this.result = result;
        this.bounds = bounds;
        this.downscaleFrames = downscaleFrames;
    }
}
