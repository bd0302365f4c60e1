// Stand-in for React Native's LifecycleState: where a React host is in its activity's lifecycle.
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
