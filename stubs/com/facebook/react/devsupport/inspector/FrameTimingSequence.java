// Stand-in for React Native's FrameTimingSequence: one batch of frame timings for the inspector.
package com.facebook.react.devsupport.inspector;

public final class FrameTimingSequence {
}
