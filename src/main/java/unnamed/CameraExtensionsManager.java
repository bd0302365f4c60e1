/*
 * Holds shared CameraX extension state in static fields: a cached init future, an instance slot,
 * an ExtensionsManager companion and a lock object.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.extensions.ExtensionsManager$Companion;
import androidx.camera.extensions.ExtensionsManager$ExtensionsAvailability;

import java.util.LinkedHashMap;

public final class CameraExtensionsManager {
   public static InitFuture cachedManager;
   public static CameraExtensionsManager instance;
   public static final ExtensionsManager$Companion Companion = new ExtensionsManager$Companion(null);
   public static final Object lock = new Object();

   public CameraExtensionsManager(ExtensionsManager$ExtensionsAvailability extensionsAvailability, CameraSource cameraProvider, Context context) {
      // Each argument is null-checked through getClass(), which throws NullPointerException on
      // null.
      extensionsAvailability.getClass();
      cameraProvider.getClass();
      context.getClass();
      // From Android 12 (API S), the CameraManager system service must also be non-null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         context.getSystemService(CameraManager.class).getClass();
         new LinkedHashMap<>();
         new LinkedHashMap<>();
         new LinkedHashMap<>();
      }
   }
}
