// Stand-in for CameraX's CameraInfoAdapter, for its companion's unwrapAs: the camera info as the class asked for, or null
// when it is not one.
package androidx.camera.camera2.adapter;

import androidx.camera.core.CameraInfo;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class CameraInfoAdapter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public <T> T unwrapAs(CameraInfo info, KClass<T> type) {
            Class<T> javaType = JvmClassMappingKt.getJavaClass(type);
            return javaType.isInstance(info) ? javaType.cast(info) : null;
        }
    }
}
