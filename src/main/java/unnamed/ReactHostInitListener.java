/*
 * One-shot listener for a headless app. Once a React context is initialized, it records the
 * context and tells TaskService that the app has loaded. It holds the host to unregister from, the
 * loader params that give the app scope key, and the callback that names the TaskService and its
 * own key.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

import expo.modules.adapters.react.apploader.RNHeadlessAppLoaderKt;
import expo.modules.apploader.HeadlessAppLoader;
import expo.modules.taskManager.TaskService;

public final class ReactHostInitListener implements ContextInitListener {
    public final ReactHostRef reactHost;
    public final HeadlessAppLoader.Params params;
    public final AppLoadedCallback callback;

    public ReactHostInitListener(ReactHostRef reactHost, HeadlessAppLoader.Params params, AppLoadedCallback callback) {
        this.reactHost = reactHost;
        this.params = params;
        this.callback = callback;
    }

    /**
     * The listener removes itself first, so it acts once. The context is stored under the app
     * scope key before TaskService is notified.
     */
    @Override
    public final void onReactContextInitialized(ReactContext reactContext) {
        ((ReactHostImpl) this.reactHost).reactInstanceEventListeners.remove(this);
        RNHeadlessAppLoaderKt.appRecords.put(this.params.appScopeKey, reactContext);
        // The key passed here comes from the callback, while the context above was stored under
        // the key from params.
        TaskService.onHeadlessAppLoaded(this.callback.taskService, this.callback.appScopeKey, Boolean.TRUE);
    }
}
