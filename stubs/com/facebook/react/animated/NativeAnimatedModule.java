// Stand-in for React Native's NativeAnimatedModule: addNodeIds(...) adds animated-node ids to an array being built.
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;

import java.util.HashSet;

import kotlin.Unit;

public final class NativeAnimatedModule {
    public static Unit addNodeIds(HashSet ids, ReadableArrayBuilder builder) {
        for (Object id : ids) {
            builder.add((Integer) id);
        }
        return Unit.INSTANCE;
    }
}
