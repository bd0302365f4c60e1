// Stand-in for Reanimated's NativeProxy: handleCall(...) hands it a call, which it keeps in order.
package com.swmansion.reanimated;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class NativeProxy {
    public final List<Object> calls = new ArrayList<>();

    public static Unit handleCall(NativeProxy proxy, Object call) {
        proxy.calls.add(call);
        return Unit.INSTANCE;
    }
}
