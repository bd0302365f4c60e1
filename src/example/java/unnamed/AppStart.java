/*
 * Runs the app under Robolectric and steps the main looper one task at a time, saving PNG
 * screenshots of the launch screen as its animation time passes each mark. Stepping stops once the
 * launch view leaves the tree or after 1000 tasks, and one last screenshot follows. When -Dimages
 * is set, it then drives the face-matcher module through its definition by function name and
 * prints each result through describe. It also runs the watcher's start and stop against a camera
 * image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;

import now.tapdone.app.MainActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// The README's start: Robolectric plays the Android host and launches the app's activity.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // This is read only after setup(), because MainActivity.onCreate is what stores the
        // instance.
        LaunchLogoView launch = LaunchLogoView.attachedInstance;
        // Robolectric draws no frames by itself: the first screenshot is the first frame, which
        // starts the animation, and the looper then runs one task (one animation frame) at a time.
        float[] times = {0, 300, 600, 900, 1200, ViewCallback.ANIMATION_END};
        int next = 0;
        // The task cap stops the loop even if the launch view is never removed.
        for (int task = 0; task < 1000 && launch.getParent() != null; task++) {
            // One frame can pass several marks, and the inner loop then skips all of them, so they
            // share one screenshot. For example, at time 0 only mark 0 is passed: the file
            // launch-0ms.png is written and next moves to 1.
            if (next < times.length && launch.animationTime >= times[next]) {
                screenshot(root, "target/launch-" + (int) launch.animationTime + "ms.png");
                while (next < times.length && launch.animationTime >= times[next]) {
                    next++;
                }
            }
            // This runs the next queued main-looper task, which is one animation frame.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        System.out.println("launch screen: ready=" + launch.isReady + " loaded=" + launch.isLoaded
                + " faded=" + launch.fadeStarted + " on screen=" + (launch.getParent() != null));
        // The launch view may already be detached here, so this shows the content left under it.
        screenshot(root, "target/launch-end.png");
        faceModule(activity);
    }

    // Plays the JavaScript side's part: the module's functions by name on the images named in
    // -Dimages (comma-separated files), then the watcher with the camera fed from the first one.
    static void faceModule(MainActivity activity) throws Exception {
        // With no -Dimages value, only the launch part runs.
        String images = System.getProperty("images", "");
        if (images.isEmpty()) {
            return;
        }
        FaceMatcherModule module = new FaceMatcherModule();
        // The module gets an AppContext built over the activity's application.
        ReactApplicationContext react = new ReactApplicationContext(activity.getApplication());
        module.setAppContext(new AppContext(react));
        module.listeners.add((name, body) -> System.out.println("event " + name + ": size=" + body.get("size")
                + " print=" + describe(body.get("print"))));
        ModuleDefinitionData definition = module.definition();
        System.out.println("module " + definition.name + ", events " + definition.events);
        // Each constant is stored as something to invoke, and it is invoked here to print its
        // value.
        for (String key : definition.constants.keySet()) {
            System.out.println("constant " + key + " = " + definition.constants.get(key).invoke());
        }
        for (String file : images.split(",")) {
            // Each file is read whole and sent as Base64 with no line breaks, the way the module's
            // functions take images.
            String image = Base64.encodeToString(Files.readAllBytes(Paths.get(file)), Base64.NO_WRAP);
            System.out.println(file + ":");
            // computePrint is called once with each value of its second argument.
            call(definition, "computePrint", image, false);
            call(definition, "computePrint", image, true);
            call(definition, "computePrintVariants", image);
            call(definition, "embedCrop", image);
            call(definition, "alignCrop", image);
        }

        String face = images.split(",")[0];
        // An existing camera.image property wins; otherwise the first listed file feeds the
        // camera.
        System.setProperty("camera.image", System.getProperty("camera.image", face));
        System.out.println("start, camera fed from " + System.getProperty("camera.image"));
        react.onHostResume(activity);
        call(definition, "start", Collections.singletonMap("minFaceFraction", 0.1));
        // This runs the main-thread tasks that start posted, such as the camera bind step, before
        // the watcher gets one second of wall time.
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);
        call(definition, "stop");
        // This runs whatever stop posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The function is looked up by name, and its result arrives through the Promise, which prints
     * either the described value or the rejection message.
     */
    static void call(ModuleDefinitionData definition, String function, Object... args) {
        definition.functions.get(function).call(args, new Promise() {
            @Override
            public void resolve(Object value) {
                System.out.println("  " + function + " resolved: " + describe(value));
            }

            @Override
            public void reject(CodedException error) {
                System.out.println("  " + function + " rejected: " + error.getMessage());
            }
        });
    }

    // A print is 192 numbers: its length and first values say enough.
    static String describe(Object value) {
        // A double array becomes a list so that the list branches below handle it.
        if (value instanceof double[]) {
            value = ArraysKt.toList((double[]) value);
        }
        if (value instanceof List && !((List) value).isEmpty() && ((List) value).get(0) instanceof Number) {
            List print = (List) value;
            return print.size() + " values " + print.subList(0, 3) + "...";
        }
        // Other lists are described item by item, so a list of prints shows each one's summary.
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object item : (List) value) {
                parts.add(describe(item));
            }
            return parts.toString();
        }
        // A string longer than 40 characters is taken as Base64 JPEG and shown by its decoded
        // size. Shorter strings and all other values go through String.valueOf.
        if (value instanceof String && ((String) value).length() > 40) {
            byte[] jpeg = Base64.decode((String) value, Base64.NO_WRAP);
            Bitmap crop = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            return "JPEG " + crop.getWidth() + "x" + crop.getHeight() + " in " + ((String) value).length() + " base64 chars";
        }
        return String.valueOf(value);
    }

    /**
     * The view must already be laid out with a non-zero size, because createBitmap rejects a zero
     * width or height. PNG is lossless, so the quality value of 100 does not change the output.
     */
    static void screenshot(View view, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + path);
    }
}
