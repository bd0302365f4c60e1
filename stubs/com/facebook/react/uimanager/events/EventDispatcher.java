// Stand-in for React Native's EventDispatcher; the caller hands one in.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void dispatchEvent(Object event);
}
