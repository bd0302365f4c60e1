// Stand-in for React Native's BlobModule, the native module that keeps the JavaScript side's blobs.
package com.facebook.react.modules.blob;

public class BlobModule {
}
