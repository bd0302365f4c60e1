package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import now.tapdone.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchLogoViewTest {
    @Test
    public void appStartsWithLaunchScreenThatRunsItsCourseAndLeaves() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LaunchLogoView view = LaunchLogoView.attachedInstance;
        assertNotNull(view);
        assertSame(controller.get(), view.getContext());
        assertTrue(view.isShown());
        ShadowLooper.idleMainLooper();
        assertTrue(view.isLoaded);
        assertFalse(view.fadeStarted);
        draw(view);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(view.hasDrawn);
        assertTrue(view.isReady);
        assertTrue(view.fadeStarted);
        assertEquals(1460.0f, view.animationTime, 0.0f);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(view.getParent());
        assertNull(LaunchLogoView.attachedInstance);
    }

    // Robolectric lays views out but draws no frames, so a test draws one itself.
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
