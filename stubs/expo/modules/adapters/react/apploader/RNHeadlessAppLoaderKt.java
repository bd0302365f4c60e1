// Stand-in for the top level of Expo's RNHeadlessAppLoader.kt: appRecords, the headless apps' React contexts by app scope key.
package expo.modules.adapters.react.apploader;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RNHeadlessAppLoaderKt {
    public static final Map<String, ReactContext> appRecords = new ConcurrentHashMap<>();
}
