// Stand-in for AndroidX camera-extensions' ExtensionsManager.Companion, under the top-level name the app imports.
package androidx.camera.extensions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtensionsManager$Companion {
    public ExtensionsManager$Companion(DefaultConstructorMarker marker) {
    }
}
