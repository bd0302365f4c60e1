/*
 * Builds an AnimatedBackend for a decoded image and a target rectangle.
 */
package unnamed;

import android.graphics.Rect;

public interface AnimatedBackendProvider {
    AnimatedBackend createAnimatedImage(AnimatedResult result, Rect rect);
}
