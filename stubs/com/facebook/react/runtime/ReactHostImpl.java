// Stand-in for React Native's ReactHostImpl (the bridgeless host), with the members the app reads under their decompiled names.
package com.facebook.react.runtime;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ContextInitListener;
import unnamed.HostSupport;
import unnamed.LifecycleTracker;
import unnamed.ReactHostRef;
import unnamed.StateLogger;

public final class ReactHostImpl implements ReactHostRef {
    // Hands out host ids.
    public static final AtomicInteger y = new AtomicInteger();
    // The listeners told when a React context is initialised.
    public final CopyOnWriteArrayList<ContextInitListener> r = new CopyOnWriteArrayList<>();
    // Runs the host's follow-up work.
    public final Executor e;
    public final StateLogger n = new StateLogger();
    public final LifecycleTracker o = new LifecycleTracker(n);
    // Dev support, null when there is none.
    public HostSupport f;
    public Activity activity;
    // The last error the host was handed.
    public Exception error;

    public ReactHostImpl(Executor e) {
        this.e = e;
    }

    // The current activity.
    public Activity b() {
        return activity;
    }

    public void handleHostException(Exception error) {
        this.error = error;
    }
}
