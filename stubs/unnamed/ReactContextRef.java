// Stand-in for Expo's holder of a module's React context (a weak reference in Expo).
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ReactContextRef {
    public final ReactApplicationContext reactContext;

    public ReactContextRef(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }
}
