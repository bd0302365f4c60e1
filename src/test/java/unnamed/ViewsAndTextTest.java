/*
 * Robolectric tests of views and text helpers. They cover the bottom tab bar's selection
 * notifications, defaults taken from the theme, pointer mode and inset padding, and two gesture
 * handlers that share one state and one session. They also cover how image sources resolve and
 * compare, the letter-spacing span, and colour attributes loaded as a plain colour, a state list
 * or a gradient shader.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.LinearGradient;
import android.net.Uri;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import now.tapdone.app.R;

import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndTextTest {
    final Context app = RuntimeEnvironment.getApplication();
    int notified;

    @Test
    public void tabBarInActivityNotifiesOnlyUserSelections() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The callback counts each notification in notified.
        BottomNavigationBar bar = new BottomNavigationBar(new ScreenContext(activity), () -> notified++);
        activity.setContentView(bar);
        // Under the activity's theme, horizontal translation is off and the minimum height is 56
        // dp converted to pixels.
        assertFalse(bar.itemHorizontalTranslationEnabled);
        assertEquals(56 * activity.getResources().getDisplayMetrics().density, bar.getMinimumHeight(), 0.5);
        // The first selection notifies. A selection flagged PROGRAMMATIC does not, and the flag is
        // cleared once used.
        bar.setSelectedItemId(3);
        bar.lastSelectionSource = SelectionSource.PROGRAMMATIC;
        bar.setSelectedItemId(5);
        assertEquals(1, notified);
        bar.setSelectedItemId(7);
        assertEquals(2, notified);
        assertEquals(7, bar.selectedItemId);
        assertNull(bar.lastSelectionSource);
        assertEquals(PointerMode.AUTO, bar.getPointerEvents());
        // Pointer mode follows visibility: AUTO while visible, NONE when invisible.
        bar.setVisibility(View.INVISIBLE);
        assertEquals(PointerMode.NONE, bar.getPointerEvents());
        // Left, right and bottom insets become padding and the top is dropped; the second dispatch
        // replaces the bottom of 4 with 6.
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 6)).build());
        assertArrayEquals(new int[] {1, 0, 3, 6},
                new int[] {bar.getPaddingLeft(), bar.getPaddingTop(), bar.getPaddingRight(), bar.getPaddingBottom()});
    }

    @Test
    public void tabBarWithoutThemeStyleKeepsDefaults() {
        // A plain Material theme does not set the tab bar style, so the defaults stay: translation
        // on and a minimum height of 0.
        Context plain = new ContextThemeWrapper(app, android.R.style.Theme_Material);
        BottomNavigationBar bar = new BottomNavigationBar(new ScreenContext(plain), () -> {});
        assertTrue(bar.itemHorizontalTranslationEnabled);
        assertEquals(0, bar.getMinimumHeight());
    }

    static void feed(GestureResponder responder, int action) {
        // A single event at (5, 5) is passed to dispatch as both arguments.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 5, 5, 0);
        responder.dispatch(event, event);
    }

    @Test
    public void gestureHandlerDrivesSharedState() {
        GestureState state = new GestureState();
        GestureSession session = new GestureSession();
        GestureHandler handler = new GestureHandler(state, 1);
        GestureHandler other = new GestureHandler(state, 1);
        for (GestureHandler h : new GestureHandler[] {handler, other}) {
            h.session = session;
            session.responders.add(h);
        }
        feed(handler, MotionEvent.ACTION_DOWN);
        // DOWN moves the handler to phase 2; MOVE then activates the shared state and asks the
        // session for an update.
        assertEquals(2, handler.phase);
        feed(handler, MotionEvent.ACTION_MOVE);
        assertTrue(state.active && session.needsUpdate);
        // The flag is cleared so the second handler's effect shows: it reaches phase 4 but
        // requests no update.
        session.needsUpdate = false;
        feed(other, MotionEvent.ACTION_DOWN);
        feed(other, MotionEvent.ACTION_MOVE);
        assertEquals(4, other.phase);
        assertFalse(session.needsUpdate);
        feed(handler, MotionEvent.ACTION_UP);
        // UP puts the handler at phase 5.
        assertEquals(5, handler.phase);
        // Another responder is active: the state is kept and the gesture not ended.
        feed(handler, MotionEvent.ACTION_HOVER_ENTER);
        feed(handler, MotionEvent.ACTION_HOVER_EXIT);
        // The handler drops back to phase 0.
        assertEquals(0, handler.phase);
        assertTrue(state.active);
        feed(other, MotionEvent.ACTION_UP);
        // Once the other handler is up, a hover exit ends the gesture: phase 5, and the shared
        // state is cleared.
        feed(handler, MotionEvent.ACTION_HOVER_EXIT);
        assertEquals(5, handler.phase);
        assertFalse(state.active);
    }

    @Test
    public void imageSourcesResolveRemoteAndLocal() {
        // A remote URL is parsed as given, and the scale is the product of the two numbers: 2.0 ×
        // 3.0 = 6.0.
        ImageSource remote = new ImageSource(app, "https://x.org/a.png", 2.0, 3.0, ResizeMode.COVER);
        assertFalse(remote.isLocal);
        assertEquals(Uri.parse("https://x.org/a.png"), remote.uri);
        assertEquals(6.0, remote.scale, 0.0);
        // A name without a scheme resolves to a drawable in the app package, giving an
        // android.resource URI; the resize mode comes back as DEFAULT.
        ImageSource local = new ImageSource(app, "launch_key_face", ResizeMode.COVER, 0x10);
        assertTrue(local.isLocal);
        assertEquals(ResizeMode.DEFAULT, local.resizeMode);
        assertEquals("android.resource://now.tapdone.app/" + R.drawable.launch_key_face, local.uri.toString());
        // An unknown name or a null source gives Uri.EMPTY, and a null source also counts as
        // local.
        assertEquals(Uri.EMPTY, new ImageSource(app, "no_such", ResizeMode.COVER, 0).uri);
        ImageSource none = new ImageSource(app, null, ResizeMode.COVER, 0);
        assertTrue(none.isLocal);
        assertEquals(Uri.EMPTY, none.uri);
        ImageSource same = new ImageSource(app, "https://x.org/a.png", 3.0, 2.0, ResizeMode.COVER);
        // Swapping the two numbers gives an equal source with the same hash; a different resize
        // mode makes it unequal.
        assertEquals(remote, same);
        assertEquals(remote.hashCode(), same.hashCode());
        assertNotEquals(remote, new ImageSource(app, "https://x.org/a.png", 3.0, 2.0, ResizeMode.DEFAULT));
    }

    @Test
    public void letterSpacingSetsPaintUnlessNaN() {
        TextPaint paint = new TextPaint();
        // Both the measure and the draw update set the paint's letter spacing, and NaN leaves it
        // unchanged.
        new LetterSpacingSpan(0.25f).updateMeasureState(paint);
        assertEquals(0.25f, paint.getLetterSpacing(), 0f);
        new LetterSpacingSpan(0.5f).updateDrawState(paint);
        new LetterSpacingSpan(Float.NaN).updateDrawState(paint);
        new LetterSpacingSpan(Float.NaN).updateMeasureState(paint);
        assertEquals(0.5f, paint.getLetterSpacing(), 0f);
    }

    static ComplexColorHolder color(String value, Resources.Theme theme, String name) {
        // Builds one fillColor attribute with the given value and loads it through
        // ColorAttributeUtils under the given attribute name, with 0 as the default.
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(android.R.attr.fillColor, value).build();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        TypedArray array = ColorAttributeUtils.obtainAttributes(res, theme, set, new int[] {android.R.attr.fillColor});
        return ColorAttributeUtils.loadComplexColor(array, (XmlPullParser) set, theme, name, 0);
    }

    @Test
    public void complexColorsOfEachKind() {
        Resources.Theme theme = new ContextThemeWrapper(app, android.R.style.Theme_Material).getTheme();
        // A literal colour gives its ARGB value. Asking under a different name, strokeColor, finds
        // nothing and falls back to 0.
        assertEquals(0xffff0000, color("#ff0000", null, "fillColor").color);
        assertEquals(0, color("#ff0000", null, "strokeColor").color);
        // A colour state list resource fills colorStateList, and a gradient resource gives a
        // LinearGradient shader.
        assertNotNull(color("@android:color/primary_text_light", theme, "fillColor").colorStateList);
        assertTrue(color("@color/accent_gradient", theme, "fillColor").shader instanceof LinearGradient);
        // Without a theme the gradient's ?attr colour fails to resolve.
        ComplexColorHolder failed = color("@color/accent_gradient", null, "fillColor");
        assertEquals(0, failed.color);
        assertNull(failed.shader);
    }
}
