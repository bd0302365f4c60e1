// Stand-in for React Native's ReactHostInspectorTarget: keeps the frame timings it is told to record.
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;

import java.util.ArrayList;
import java.util.List;

public final class ReactHostInspectorTarget {
    public final List<FrameTimingSequence> frameTimings = new ArrayList<>();

    public void recordFrameTimings(FrameTimingSequence timings) {
        frameTimings.add(timings);
    }
}
