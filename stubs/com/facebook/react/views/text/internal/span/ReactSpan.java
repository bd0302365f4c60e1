// Stand-in for React Native's ReactSpan: marks the text spans React Native sets itself.
package com.facebook.react.views.text.internal.span;

public interface ReactSpan {
}
