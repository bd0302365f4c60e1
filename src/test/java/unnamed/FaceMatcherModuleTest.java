/*
 * Drives FaceMatcherModule through its module definition, calling functions by name with a
 * recording promise, and through ModuleCallback by number. setUp attaches an app context,
 * registers a listener that keeps only onFacePrint bodies, and prepares a photo and a blank grey
 * JPEG as Base64, along with the camera.image property that points at the photo. Print tests
 * compare 192-value embeddings. Watcher tests resume a CameraActivity so the camera can bind, poll
 * for events that arrive off the test thread, and idle the main looper so that start and stop
 * settle.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.camera2.CaptureRequest;
import android.util.Base64;
import android.util.Range;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// Calls the module through its definition, as JavaScript does.
@RunWith(RobolectricTestRunner.class)
public class FaceMatcherModuleTest {
    /**
     * Records how the call ended; settled shows whether an asynchronous call has finished yet.
     */
    static final class Call implements Promise {
        boolean settled;
        Object value;
        CodedException error;

        public void resolve(Object value) {
            this.value = value;
            settled = true;
        }

        public void reject(CodedException error) {
            this.error = error;
            settled = true;
        }
    }

    final FaceMatcherModule module = new FaceMatcherModule();
    final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    /**
     * Events are appended off the test thread while waitFor reads the list, so a copy-on-write
     * list is used.
     */
    final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    ModuleDefinitionData definition;
    String photo;
    String grey;

    @Before
    public void setUp() throws Exception {
        module.setAppContext(new AppContext(context));
        // Other event names are added as null entries, so they still count toward the list's size.
        module.listeners.add((name, body) -> events.add(name.equals("onFacePrint") ? body : null));
        definition = module.definition();
        // Base64.DEFAULT wraps lines, which the alignCrop test contrasts with its own unwrapped
        // output.
        photo = Base64.encodeToString(getClass().getResourceAsStream("/astronaut.jpg").readAllBytes(), Base64.DEFAULT);
        // A flat grey 200 by 200 image has no face, so every print of it is empty.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        blank.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        grey = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
        // Points the camera at the same photo, so watcher prints can be compared with the photo's
        // own print.
        System.setProperty("camera.image", new File(getClass().getResource("/astronaut.jpg").toURI()).getPath());
    }

    /**
     * Returns the promise as soon as the function returns; asynchronous functions may not have
     * settled it yet.
     */
    Call call(String function, Object... args) {
        Call call = new Call();
        definition.functions.get(function).call(args, call);
        return call;
    }

    /**
     * Polls every 20 ms and fails with timed out after 30 seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * Compares each of the 192 values with the photo's computePrint result within delta.
     */
    void assertNearPrint(double[] print, double delta) {
        List<?> expected = (List<?>) call("computePrint", photo, false).value;
        assertEquals(192, print.length);
        for (int i = 0; i < 192; i++) {
            assertEquals((Double) expected.get(i), print[i], delta);
        }
    }

    @Test
    public void computePrintGivesTheLargestFacesPrint() {
        List<?> print = (List<?>) call("computePrint", photo, false).value;
        assertEquals(192, print.size());
        // Passing true as the second argument gives a different print for the same photo.
        assertNotEquals(print, call("computePrint", photo, true).value);
        assertEquals(List.of(), call("computePrint", grey, false).value);
        // Base64 that does not decode to an image is rejected rather than resolved.
        assertEquals("Not a decodable image", call("computePrint", "bm90IGFuIGltYWdl", false).error.getMessage());
    }

    @Test
    public void computePrintVariantsGivesPrintAndMirroredCropPrint() {
        List<?> variants = (List<?>) call("computePrintVariants", photo).value;
        // The first variant is exactly the plain print; the second is another 192-value print that
        // differs from it.
        assertEquals(call("computePrint", photo, false).value, variants.get(0));
        assertEquals(192, ((List<?>) variants.get(1)).size());
        assertNotEquals(variants.get(0), variants.get(1));
        // With no face, both variants are empty lists.
        assertEquals(List.of(List.of(), List.of()), call("computePrintVariants", grey).value);
    }

    @Test
    public void embedCropGivesTheUnmirroredPrint() {
        assertEquals(call("computePrint", photo, false).value, call("embedCrop", photo).value);
    }

    @Test
    public void alignCropGivesTheAlignedFaceAsUnwrappedJpeg() {
        // The aligned face comes back as a 112 by 112 JPEG, Base64 without line breaks, whose
        // embedding lies within 0.05 of the photo's print.
        String crop = (String) call("alignCrop", photo).value;
        assertFalse(crop.contains("\n"));
        byte[] jpeg = Base64.decode(crop, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(112, bitmap.getWidth());
        assertEquals(112, bitmap.getHeight());
        assertNearPrint(FaceMatcher.INSTANCE.computeEmbedding(context, bitmap), 0.05);
        // With no face the result is an empty string.
        assertEquals("", call("alignCrop", grey).value);
    }

    @Test
    public void promiseFormsReadTheirArgumentsAndSettle() {
        Call embed = new Call();
        // Entry 1 gives two different prints for the photo.
        new ModuleCallback(module, 1).invoke(new Object[] {photo}, embed);
        List<?> prints = (List<?>) embed.value;
        assertEquals(192, ((List<?>) prints.get(0)).size());
        assertNotEquals(prints.get(0), prints.get(1));
        Call aligned = new Call();
        new ModuleCallback(module, 4).invoke(new Object[] {photo}, aligned);
        // Entry 4 gives the same result as computePrintVariants.
        assertEquals(call("computePrintVariants", photo).value, aligned.value);
        Call start = new Call();
        // Starting needs a resumed activity to bind the camera to.
        context.onHostResume(Robolectric.buildActivity(CameraActivity.class).setup().get());
        new ModuleCallback(module, 2).invoke(new Object[] {new expo.modules.facematcher.WatcherOptions()}, start);
        assertTrue(start.settled);
        assertNotNull(module.watcher);
        // Stops the watcher again and idles the looper so the camera is released before the test
        // ends.
        call("stop");
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void definitionNamesModuleEventAndConstants() {
        assertEquals("FaceMatcher", definition.name);
        assertEquals(List.of("onFacePrint"), definition.events);
        // Constants are computed on each invoke rather than stored as values.
        assertEquals(1, definition.constants.get("apiVersion").invoke());
        assertEquals(1, definition.constants.get("featurePrintRevision").invoke());
        assertEquals("onnxruntime", definition.constants.get("embeddingEngine").invoke());
    }

    @Test
    public void watcherSendsPrintsOfTurnedFramesUntilStopped() throws Exception {
        // The rotation set here is later read back as the watcher's target rotation.
        System.setProperty("camera.rotation", "90");
        Map<String, Object> options = Map.of("minFaceFraction", 0.2);
        // A stop with no watcher running settles at once.
        assertTrue(call("stop").settled);
        assertTrue(call("start", options).settled);
        // Without a current activity, start settles but creates no watcher and logs the reason.
        assertNull(module.watcher);
        assertEquals("start: no current activity to bind the camera to", ShadowLog.getLogsForTag("FaceMatcher").get(0).msg);
        context.onHostResume(Robolectric.buildActivity(CameraActivity.class).setup().get());
        assertNull(call("start", options).error);
        // A second start while a watcher exists is rejected.
        assertEquals("Watcher was already started, you should stop it first", call("start", options).error.getMessage());
        FaceWatcher watcher = module.watcher;
        // Idling lets the main-thread camera binding run so frames start flowing.
        ShadowLooper.idleMainLooper();
        waitFor(() -> !events.isEmpty());
        assertNearPrint((double[]) events.get(0).get("print"), 0.01);
        // The reported size for this photo is about 0.39, within 0.02 of 100 divided by 256.
        assertEquals(100 / 256.0, (Double) events.get(0).get("size"), 0.02);
        assertEquals(90, watcher.targetRotation);
        Call stop = call("stop");
        // Stop settles only after the main looper runs the unbinding.
        assertFalse(stop.settled);
        ShadowLooper.idleMainLooper();
        assertTrue(stop.settled);
        assertFalse(camera().bound);
        waitFor(() -> !watcher.processing);
        int sent = events.size();
        // Once processing has ended, no new event arrives within 200 ms, so stop halts delivery.
        Thread.sleep(200);
        assertEquals(sent, events.size());
        assertNull(call("start", options).error);
        ShadowLooper.idleMainLooper();
        // Destroying the module clears a running watcher and unbinds the camera, just as stop
        // does.
        definition.onDestroy.invoke();
        ShadowLooper.idleMainLooper();
        assertNull(module.watcher);
        assertFalse(camera().bound);
    }

    @Test
    public void bindAppliesTheSlowestFpsRangeAndReadsSensorOrientation() throws Exception {
        System.setProperty("camera.rotation", "0");
        System.setProperty("camera.fpsRanges", "15-30,30-30,8-15,7-15");
        System.setProperty("camera.sensorOrientation", "270");
        context.onHostResume(Robolectric.buildActivity(CameraActivity.class).setup().get());
        call("start", Map.of("minFaceFraction", 0.9));
        ShadowLooper.idleMainLooper();
        FaceWatcher watcher = module.watcher;
        // Of the four ranges, 7-15 has both the lowest maximum (15, shared with 8-15) and the
        // lowest minimum (7), and it is the one applied.
        assertEquals(new Range<>(7, 15), request().get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        assertEquals(270, (int) watcher.sensorOrientation);
        // Faces in the photo measure about 0.39, below the 0.9 minimum, so frames are counted but
        // no event is sent.
        waitFor(() -> watcher.frameCountInWindow >= 2);
        assertTrue(events.isEmpty());
        call("stop");
        ShadowLooper.idleMainLooper();
        System.setProperty("camera.fpsRanges", "");
        System.clearProperty("camera.sensorOrientation");
        call("start", (Object) null);
        ShadowLooper.idleMainLooper();
        // An empty range list leaves the capture request without any entries.
        assertTrue(request().isEmpty());
        assertNull(module.watcher.sensorOrientation);
        // Null options give a minimum face fraction of 0, and with no sensor orientation property
        // the watcher's value stays null.
        assertEquals(0.0, module.watcher.minFaceFraction, 0);
        call("stop");
        ShadowLooper.idleMainLooper();
    }

    static Camera camera() {
        return ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().camera;
    }

    static Map<Object, Object> request() {
        // Reaches through the wrapping camera control into the recorded capture request options of
        // the test camera.
        return ((CameraControlAdapter) ((WrappingCameraControl) camera().getCameraControl()).implementation).camera2cameraControl.compat.request;
    }
}
