package unnamed;

import com.facebook.react.bridge.ReactContext;

// A created React instance's context, and whether it should be resumed.
public final class ReactInstanceState {
    public final ReactContext reactContext;
    public final boolean shouldResume;

    public ReactInstanceState(ReactContext reactContext, boolean shouldResume) {
        this.reactContext = reactContext;
        this.shouldResume = shouldResume;
    }
}
