// Stand-in for React Native's DispatchCommandMountItem: a view command waiting to be dispatched.
package com.facebook.react.fabric.mounting.mountitems;

public final class DispatchCommandMountItem {
}
