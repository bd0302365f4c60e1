// Stand-in for AndroidX camera-extensions' ExtensionsManager.ExtensionsAvailability, under the top-level name the app imports.
package androidx.camera.extensions;

public enum ExtensionsManager$ExtensionsAvailability {
    LIBRARY_AVAILABLE,
    LIBRARY_UNAVAILABLE_ERROR_LOADING,
    LIBRARY_UNAVAILABLE_MISSING_IMPLEMENTATION,
    NONE
}
