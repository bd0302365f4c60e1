package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;

import expo.modules.taskmanager.TaskService;

public final class ReactHostInitListener implements ContextInitListener {
    public final ReactHostRef reactHost;
    public final gv taskKey;
    public final lh6 taskPair;

    public ReactHostInitListener(ReactHostRef reactHost, gv taskKey, lh6 taskPair) {
        this.reactHost = reactHost;
        this.taskKey = taskKey;
        this.taskPair = taskPair;
    }

    /**
     * The listener removes itself first, so it acts once. The context is stored under the task key
     * before TaskService is notified.
     */
    @Override
    public final void onReactContextInitialized(ReactContext reactContext) {
        ((ReactHostImpl) this.reactHost).r.remove(this);
        y15.a.put(this.taskKey.a, reactContext);
        TaskService.e((TaskService) this.taskPair.y, (String) this.taskPair.X, Boolean.TRUE);
    }
}
