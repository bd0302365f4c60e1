// Stand-in for React Native's ReactHostImpl (the bridgeless host), with the members the app reads.
package com.facebook.react.runtime;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.ContextInitListener;
import unnamed.HostSupport;
import unnamed.LifecycleTracker;
import unnamed.ReactHostRef;
import unnamed.StateLogger;

public final class ReactHostImpl implements ReactHostRef {
    // The listeners told when a React context is initialised.
    public final CopyOnWriteArrayList<ContextInitListener> reactInstanceEventListeners = new CopyOnWriteArrayList<>();
    // Runs the host's follow-up work.
    public final Executor uiExecutor;
    public final StateLogger bridgelessReactStateTracker = new StateLogger();
    public final LifecycleTracker reactLifecycleStateManager = new LifecycleTracker(bridgelessReactStateTracker);
    // Dev support, null when there is none.
    public HostSupport devSupportManager;
    public Activity activity;
    // The last error the host was handed.
    public Exception error;

    public ReactHostImpl(Executor uiExecutor) {
        this.uiExecutor = uiExecutor;
    }

    public Activity getCurrentActivity() {
        return activity;
    }

    public void handleHostException(Exception error) {
        this.error = error;
    }
}
