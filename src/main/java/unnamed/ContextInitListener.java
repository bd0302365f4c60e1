package unnamed;

import com.facebook.react.bridge.ReactContext;

// Told when a React context has been initialised; handed in by the caller.
public interface ContextInitListener {
    void onReactContextInitialized(ReactContext context);
}
