/*
 * Drives the launch logo view inside a running activity under Robolectric, advancing the main
 * looper by set amounts to move it through loading, readiness, fade and removal. The activity
 * attaches one view and publishes it in the static attachedInstance, which the tests read and
 * later reset. Frames are drawn by hand into a bitmap, and faceEdge samples one pixel after
 * setting animationTime, so each colour check ties the key's look to a chosen moment of the
 * animation.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import now.tapdone.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchLogoViewTest {
    /**
     * Expected colours of the key face and of the background, compared against sampled pixels.
     */
    static final int FACE = Color.parseColor("#3D9168");
    static final int BACKGROUND = Color.parseColor("#FBF7EF");

    @Test
    public void appStartsWithLaunchScreenThatRunsItsCourseAndLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchLogoView view = LaunchLogoView.attachedInstance;
        assertSame(activity, view.getContext());
        assertTrue(view.isShown());
        // Idling runs the pending main-thread work, after which the view reports loaded but has
        // not begun to fade.
        ShadowLooper.idleMainLooper();
        assertTrue(view.isLoaded);
        assertFalse(view.fadeStarted);
        draw(view);
        // Two seconds of looper time make the view ready and start the fade with animationTime at
        // ANIMATION_END; one more second removes the view and clears attachedInstance.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(view.isReady);
        assertTrue(view.fadeStarted);
        assertEquals(ViewCallback.ANIMATION_END, view.animationTime, 0.0f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(view.getParent());
        assertNull(LaunchLogoView.attachedInstance);
    }

    @Test
    public void keyPressesThenMorphsAndStaysUnpressedWithAnimatorsOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchLogoView view = LaunchLogoView.attachedInstance;
        assertEquals(FACE, faceEdge(view, 300));
        // At time 600 the sample is neither face nor background, the pressed colour; at 1460 the
        // face no longer covers that pixel.
        int pressed = faceEdge(view, 600);
        assertNotEquals(FACE, pressed);
        assertNotEquals(BACKGROUND, pressed);
        assertEquals(BACKGROUND, faceEdge(view, 1460));
        // With animator duration scale 0, a fresh view drawn at time 600 still shows the unpressed
        // face; the finally block restores the scale so later tests run animations normally.
        ValueAnimator.setDurationScale(0.0f);
        try {
            LaunchLogoView still = new LaunchLogoView(activity);
            ((ViewGroup) view.getParent()).addView(still);
            // Gives the new view the first view's bounds so faceEdge samples the same spot.
            still.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            assertEquals(FACE, faceEdge(still, 600));
        } finally {
            ValueAnimator.setDurationScale(1.0f);
        }
    }

    @Test
    public void fadesOnlyWhenReadyAndLoadedOrAfterTimeoutAndSwallowsTouches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchLogoView first = LaunchLogoView.attachedInstance;
        ViewGroup root = (ViewGroup) first.getParent();
        LaunchLogoView view = new LaunchLogoView(activity);
        root.addView(view);
        // Being ready alone does not start the fade: startFadeOut does nothing while this view has
        // not also loaded.
        view.isReady = true;
        view.startFadeOut();
        assertFalse(view.fadeStarted);
        // Touches are consumed while the launch screen is up.
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // After seven seconds the view is still attached; by nine the timeout has started the fade
        // and removed it.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertSame(root, view.getParent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(view.fadeStarted);
        assertNull(view.getParent());
        // The newer view was never registered, so its detach leaves the registered one.
        assertNull(first.getParent());
        // Registering the newer view and then attaching and detaching the old one leaves
        // attachedInstance unchanged, so detaching clears it only for the view it holds.
        LaunchLogoView.attachedInstance = view;
        root.addView(first);
        root.removeView(first);
        assertSame(view, LaunchLogoView.attachedInstance);
    }

    // The colour near the key face's left edge at the given animation time.
    static int faceEdge(LaunchLogoView view, float time) {
        view.animationTime = time;
        return draw(view).getPixel(view.getWidth() / 2 - 64, view.getHeight() / 2 - 22);
    }

    // Robolectric lays views out but draws no frames, so a test draws one itself.
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
