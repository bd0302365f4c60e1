/*
 * Checks that CameraExtensionsManager can be built from an availability, a non-null camera source
 * and a context, and that it throws NullPointerException when the source is null or when the
 * context has no camera service.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.camera.extensions.ExtensionsManager$ExtensionsAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraExtensionsManagerTest {
    @Test
    public void needsItsArgumentsAndTheCameraService() {
        ExtensionsManager$ExtensionsAvailability availability = ExtensionsManager$ExtensionsAvailability.NONE;
        // An anonymous subclass that overrides nothing is enough, since the test only needs some
        // non-null source.
        CameraSource source = new CameraSource() { };
        Context context = RuntimeEnvironment.getApplication();
        new CameraExtensionsManager(availability, source, context);
        assertThrows(NullPointerException.class, () -> new CameraExtensionsManager(availability, null, context));
        // Only the camera service lookup returns null; every other service still comes from the
        // application context, so the final failure is tied to the camera service alone.
        Context noCamera = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return Context.CAMERA_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        assertThrows(NullPointerException.class, () -> new CameraExtensionsManager(availability, source, noCamera));
    }
}
