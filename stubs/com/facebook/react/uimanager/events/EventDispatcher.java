// Stand-in for React Native's EventDispatcher: d is dispatchEvent; the caller hands one in.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void d(Object event);
}
