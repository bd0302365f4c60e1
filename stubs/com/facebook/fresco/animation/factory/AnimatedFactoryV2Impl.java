// Stand-in for Fresco's AnimatedFactoryV2Impl: its shared frame helper (animatedDrawableUtil) and its downscale-frames flag.
package com.facebook.fresco.animation.factory;

import unnamed.FrameUtil;

public class AnimatedFactoryV2Impl {
    public FrameUtil animatedDrawableUtil;
    public boolean downscaleFrameToDrawableDimensions;

    public AnimatedFactoryV2Impl(boolean downscaleFrameToDrawableDimensions) {
        this.downscaleFrameToDrawableDimensions = downscaleFrameToDrawableDimensions;
    }
}
