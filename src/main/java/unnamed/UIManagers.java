package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;

// The surface a React context renders, as React Native's UIManagerHelper finds it: only a themed context has one.
public final class UIManagers {
    public static int getSurfaceId(ReactContext context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
