package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import now.tapdone.app.MainActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start: Robolectric plays the Android host and launches the app's activity.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        LaunchLogoView launch = LaunchLogoView.attachedInstance;
        // Robolectric draws no frames by itself: the first screenshot is the first frame, which
        // starts the animation, and the looper then runs one task (one animation frame) at a time.
        float[] times = {0, 300, 600, 900, 1200, ViewCallback.ANIMATION_END};
        int next = 0;
        for (int task = 0; task < 1000 && launch.getParent() != null; task++) {
            if (next < times.length && launch.animationTime >= times[next]) {
                screenshot(root, "target/launch-" + (int) launch.animationTime + "ms.png");
                while (next < times.length && launch.animationTime >= times[next]) {
                    next++;
                }
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        System.out.println("launch screen: ready=" + launch.isReady + " loaded=" + launch.isLoaded
                + " faded=" + launch.fadeStarted + " on screen=" + (launch.getParent() != null));
        screenshot(root, "target/launch-end.png");
    }

    static void screenshot(View view, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + path);
    }
}
