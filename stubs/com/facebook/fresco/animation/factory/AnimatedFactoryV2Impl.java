// Stand-in for Fresco's AnimatedFactoryV2Impl: its shared frame helper (l) and its downscale-frames flag (d).
package com.facebook.fresco.animation.factory;

import unnamed.FrameUtil;

public class AnimatedFactoryV2Impl {
    public FrameUtil l;
    public boolean d;

    public AnimatedFactoryV2Impl(boolean downscaleFrames) {
        d = downscaleFrames;
    }
}
