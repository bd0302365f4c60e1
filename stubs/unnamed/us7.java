// Stand-in for CameraX's unwrapAs: the object as the class asked for, or null when it is not one.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class us7 {
    public static Object a(Object object, KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type).isInstance(object) ? object : null;
    }
}
