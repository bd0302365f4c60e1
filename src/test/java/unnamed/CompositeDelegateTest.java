/*
 * Exercises CompositeDelegate in each role its constructors select: camera validation against the
 * device's camera features, purging cache files outside the current version directory, a FlagSet
 * builder that freezes once, first-strong text direction, applying system-bar insets to a bottom
 * sheet, toolbar menu callbacks, running or posting work, and a few map, options and toString
 * cases. Each test builds a fresh delegate through the constructor for its role. The roles share
 * no state beyond the Robolectric application and the camera features that validator() sets on its
 * package manager.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import android.widget.PopupWindow;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.*;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.common.file.FileTreeVisitor;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompositeDelegateTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The back camera's info is kept in a field so the filtering test can put that same object in
     * its excluded set; the front lambda builds a new info on each call.
     */
    final CameraInfoInternal backInfo = new CameraInfoInternal("0", 1);
    final CameraInternal back = () -> backInfo, front = () -> new CameraInfoInternal("1", 0);

    /**
     * The tests show these two features choose which lens directions validateCameras checks: with
     * no back feature, a front-only set passes. The features stay set on the shadow package
     * manager for the rest of the test, so later constructions see them too.
     */
    CompositeDelegate validator(boolean hasBack, boolean hasFront, CameraSelector selector) {
        var pm = shadowOf(app.getPackageManager());
        pm.setSystemFeature("android.hardware.camera", hasBack);
        pm.setSystemFeature("android.hardware.camera.front", hasFront);
        return new CompositeDelegate(app, selector);
    }

    @Test
    public void validatesCheckedDirections() throws Exception {
        var both = validator(true, true, null);
        both.validateCameras(() -> Set.of(back, front));
        // An empty camera set fails the front-direction check.
        CameraIdListIncorrectException e = assertThrows(CameraIdListIncorrectException.class, () -> both.validateCameras(Set::of));
        // Skips the first two CameraValidator log entries; of the next two, the first carries the
        // throwable that becomes the exception's cause and the second names the direction that
        // failed.
        var w = ShadowLog.getLogsForTag("CameraValidator").subList(2, 4);
        assertEquals("Camera LENS_FACING_FRONT verification failed", w.get(1).msg);
        assertSame(w.get(0).throwable, e.getCause());
        // Zero, because the camera set passed in was empty.
        assertEquals(0, e.getAvailableCameraCount());
        // With the back selector only the back direction is needed, so a back-only set passes even
        // though the front feature is present.
        validator(true, true, CameraSelector.DEFAULT_BACK_CAMERA).validateCameras(() -> Set.of(back));
        validator(false, true, null).validateCameras(() -> Set.of(front));
        // The front feature is still set from the line above, yet an empty set passes when the
        // context reports device id 7, so that device skips the check.
        new CompositeDelegate(new ContextWrapper(app) { public int getDeviceId() { return 7; } }, null).validateCameras(Set::of);
    }

    @Test
    public void filtersWhenLastCheckedCameraIsExcluded() {
        var cameras = new LinkedHashSet<CameraInternal>(List.of(back, front));
        // With no selector, excluding the back camera's info calls for filtering; with the front
        // selector only the front camera matters, so the same exclusion does not.
        assertTrue(validator(true, true, null).shouldFilterCameras(cameras, Set.of(backInfo)));
        assertFalse(validator(true, true, CameraSelector.DEFAULT_FRONT_CAMERA).shouldFilterCameras(cameras, Set.of(backInfo)));
        // The set has no back camera, so the back selector is not met.
        assertFalse(CompositeDelegate.isAcceptable(Set.of(front), CameraSelector.DEFAULT_BACK_CAMERA));
        // A camera whose info is null makes the check throw instead of returning false.
        assertThrows(NullPointerException.class, () -> CompositeDelegate.isAcceptable(Set.of((CameraInternal) () -> null),
                CameraSelector.DEFAULT_BACK_CAMERA));
    }

    /**
     * Visits depth first: preVisitDirectory, then each file or subdirectory in the order listFiles
     * returns them, then postVisitDirectory. The delegate below is driven in this call order.
     */
    void walk(FileTreeVisitor visitor, File dir) {
        visitor.preVisitDirectory(dir);
        for (File f : dir.listFiles()) if (f.isDirectory()) walk(visitor, f); else visitor.visitFile(f);
        visitor.postVisitDirectory(dir);
    }

    @Test
    public void purgesAllButCurrentVersionFiles() throws Exception {
        File root = Files.createTempDirectory("cache").toFile();
        // Names without a dot are directories, and each one comes before its files in the list, so
        // every file's parent exists before the file is created.
        List<String> paths = List.of("v1", "v2", "v1/a.cnt", "b.cnt", "v2/c.cnt", "v2/d.txt", "v2/new.tmp", "v2/old.tmp");
        for (String p : paths) if (p.contains(".")) new File(root, p).createNewFile(); else new File(root, p).mkdirs();
        // Ages old.tmp by 1,900,000 ms, about 31.7 minutes, so it is purged while the just-created
        // new.tmp is kept.
        new File(root, "v2/old.tmp").setLastModified(System.currentTimeMillis() - 1900000L);
        // v2 is the storage's current version directory, and the delegate built from that storage
        // acts as the visitor.
        walk(new CompositeDelegate(0, new DefaultDiskStorage(root, new File(root, "v2"))), root);
        // Only the v2 directory, its .cnt file and the fresh temp file survive; v1 with its file,
        // the root-level b.cnt, the .txt file and the old temp file are removed. The filter keeps
        // list order, so the expected list follows paths.
        assertEquals(List.of("v2", "v2/c.cnt", "v2/new.tmp"), paths.stream().filter(p -> new File(root, p).exists()).toList());
    }

    @Test
    public void flagSetFreezesOnce() {
        CompositeDelegate builder = new CompositeDelegate(4), more = new CompositeDelegate(4);
        more.appendFlag(9);
        more.appendFlag(1);
        builder.appendFlag(5);
        // Freezing more first yields the FlagSet whose 9 and 1 are appended after 5.
        builder.appendAllFrom(more.freeze());
        FlagSet flags = builder.freeze();
        assertEquals(3, flags.flags.size());
        // Index 1 reads 5, not the 9 that insertion order would put there.
        assertEquals(5, flags.get(1));
        // Once frozen, the builder rejects further flags and also a second freeze.
        assertThrows(IllegalStateException.class, () -> builder.appendFlag(2));
        assertThrows(IllegalStateException.class, builder::freeze);
    }

    @Test
    public void firstStrongCharDecidesDirection() {
        // The boolean is the answer when no strongly directional character is seen, as the
        // digits-only case below shows.
        CompositeDelegate d = new CompositeDelegate(new FirstStrongAlgorithm(), false);
        // The first argument bounds how many leading characters are examined. Here it is four: 1,
        // 2, then a Hebrew letter, which is the first strong character and makes the text right to
        // left.
        assertTrue(d.isRtl(4, "12שלום"));
        // The right-to-left override character counts as a strong right-to-left character.
        assertTrue(d.isRtl(2, "\u202Eab"));
        // Within the first six characters the Latin A comes before any Hebrew letter, so the
        // result is left to right.
        assertFalse(d.isRtl(6, "1 Abcשלום"));
        // The left-to-right override decides the result before the Hebrew letter that follows it.
        assertFalse(d.isRtl(2, "\u202Dשלום"));
        // Digits are not strong, so the default of true is returned.
        assertTrue(new CompositeDelegate(new FirstStrongAlgorithm(), true).isRtl(3, "123"));
        // With a null algorithm the default is returned even for Latin text.
        assertTrue(new CompositeDelegate((FirstStrongAlgorithm) null, true).isRtl(3, "abc"));
        // A count of 4 exceeds the three characters of abc, and null text is rejected as well.
        assertThrows(IllegalArgumentException.class, () -> d.isRtl(4, "abc"));
        assertThrows(IllegalArgumentException.class, () -> d.isRtl(0, null));
    }

    /**
     * Lets the test choose the layout direction and counts the calls to setLayoutParams.
     */
    static class SheetView extends View {
        boolean rtl;
        int sets;
        SheetView(Context c) { super(c); }
        /**
         * 1 and 0 match View's right-to-left and left-to-right layout direction constants.
         */
        @Override public int getLayoutDirection() { return rtl ? 1 : 0; }
        @Override public void setLayoutParams(ViewGroup.LayoutParams p) { sets++; super.setLayoutParams(p); }
    }

    @Test
    public void appliesSystemBarInsetsToSheet() {
        // System bars are inset 5, 6, 7 and 8 on the left, top, right and bottom, and mandatory
        // gestures 9 at the bottom.
        WindowInsetsCompat insets = new WindowInsetsCompat(new WindowInsetsCompat.Impl(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 6, 7, 8))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 9)).build()));
        var v = new SheetView(app);
        var m = new ViewGroup.MarginLayoutParams(1, 1);
        v.setLayoutParams(m);
        var b = new BottomSheetBehavior();
        // Only these padding and margin flags are on; the right margin flag is not, so the right
        // margin stays 0.
        b.paddingBottomSystemWindowInsets = b.paddingLeftSystemWindowInsets = b.paddingRightSystemWindowInsets = true;
        b.marginLeftSystemWindowInsets = b.marginTopSystemWindowInsets = true;
        var listener = new CompositeDelegate(b, true, 0);
        // The listener returns the same insets it received.
        assertSame(insets, listener.onApplyWindowInsets(v, insets, new RelativePadding(1, 3, 4)));
        // A second application gives the same padding as the first, because each call starts from
        // the RelativePadding passed in rather than from the current padding.
        listener.onApplyWindowInsets(v, insets, new RelativePadding(1, 3, 4));
        // Left padding 6 is start 1 plus left inset 5, right 10 is end 3 plus 7, and bottom 12 is
        // 4 plus 8. The left and top margins take the insets 5 and 6, and the behavior records top
        // 6, bottom 8 and gesture bottom 9. The peek height was updated on both calls, and sets is
        // 2: the initial set plus one more, so only one of the two applications set the layout
        // params again.
        assertArrayEquals(new int[] {6, 10, 12, 5, 0, 6, 6, 8, 9, 2, 2}, new int[] {v.getPaddingLeft(), v.getPaddingRight(),
                v.getPaddingBottom(), m.leftMargin, m.rightMargin, m.topMargin, b.insetTop, b.insetBottom, b.gestureInsetBottom, b.peekHeightUpdates, v.sets});
        b = new BottomSheetBehavior();
        // In right to left the start padding goes on the right: right is start 1 plus right inset
        // 7, which is 8, and left is end 9 plus left inset 5, which is 14.
        b.paddingLeftSystemWindowInsets = b.paddingRightSystemWindowInsets = v.rtl = true;
        new CompositeDelegate(0, b).onApplyWindowInsets(v, insets, new RelativePadding(1, 9, 4));
        // Bottom padding still reads 12, as after the first part, and this behavior's peek height
        // is never updated.
        assertArrayEquals(new int[] {14, 8, 12, 0}, new int[] {v.getPaddingLeft(), v.getPaddingRight(), v.getPaddingBottom(), b.peekHeightUpdates});
    }

    /**
     * Records each panel open and close together with its feature id.
     */
    public static class Host extends Activity {
        final List<String> events = new ArrayList<>();
        @Override public boolean onMenuOpened(int id, Menu menu) { return events.add("opened " + id); }
        @Override public void onPanelClosed(int id, Menu menu) { events.add("closed " + id); }
    }

    @Test
    public void menuCallbacksReportAndClosePopups() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PopupWindow overflow = new PopupWindow(new View(host)), submenu = new PopupWindow(new View(host));
        // Both popups are shown so the close below has something to dismiss.
        for (PopupWindow p : List.of(overflow, submenu)) p.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        var toolbar = new ToolbarWidgetWrapper();
        toolbar.mToolbar.mMenuView = new ActionMenuView();
        // The presenter holds the overflow and submenu popups that closing the menu should
        // dismiss.
        ActionMenuPresenter presenter = toolbar.mToolbar.mMenuView.mPresenter = new ActionMenuPresenter();
        presenter.mOverflowPopup = new MenuPopupHelper(overflow);
        presenter.mActionButtonPopup = new MenuPopupHelper(submenu);
        var callback = new CompositeDelegate(0, new ToolbarActionBar(toolbar, host));
        var menu = new MenuModel(host, null);
        // Dismissing the submenu popup calls back into onCloseMenu while the first close is still
        // running; the event list shows this re-entrant call adds no report of its own.
        submenu.setOnDismissListener(() -> callback.onCloseMenu(menu, true));
        // Opening a submenu is accepted and reported as opened.
        assertTrue(callback.onOpenSubMenu(menu));
        callback.onCloseMenu(menu, false);
        // One close with false dismisses both popups.
        assertFalse(overflow.isShowing() || submenu.isShowing());
        // A second close, with both popups already gone, is still reported and gives the second
        // closed entry.
        callback.onCloseMenu(menu, false);
        assertEquals(List.of("opened 108", "closed 108", "closed 108"), host.events);
    }

    @Test
    public void recyclesOrPosts() {
        var log = new ArrayList<String>();
        var recycler = new CompositeDelegate(8);
        // Work passed with false while nothing else is running executes at once.
        recycler.recycleOrPost(() -> {
            log.add("outer");
            // This nested call arrives while the outer work is running, so it is queued instead of
            // run inline.
            recycler.recycleOrPost(() -> log.add("nested"), false);
        }, false);
        recycler.recycleOrPost(() -> log.add("posted"), true);
        // Only the outer work has run before the looper is idled.
        assertEquals(List.of("outer"), log);
        shadowOf(Looper.getMainLooper()).idle();
        // The queued nested work runs before the later explicit post, in the order the two were
        // queued.
        assertEquals(List.of("outer", "nested", "posted"), log);
    }

    @Test
    public void mapOptionsAndFallThrough() {
        var maps = new CompositeDelegate(7);
        maps.putUnderlyingMap("k", new HashMap());
        // While the builder is still open, the map is stored in its delegate under the given key.
        assertTrue(((Map) maps.delegate).containsKey("k"));
        // Clearing the flag marks the map as built, and after that further puts are refused.
        maps.flag = false;
        assertEquals("Underlying map has already been built", assertThrows(IllegalStateException.class,
                () -> maps.putUnderlyingMap("j", new HashMap())).getMessage());
        OptionsSource source = new OptionsSource() {};
        // True picks the thick client type, and the source can be reached through the options'
        // source wrapper.
        ClientOptions thick = (ClientOptions) new CompositeDelegate(true, source).getClientOptions().target;
        assertEquals(ClientType.TYPE_THICK, thick.clientType);
        assertSame(source, thick.sourceWrapper.holder.source);
        assertEquals(ClientType.TYPE_THIN, ((ClientOptions) new CompositeDelegate(false, source).getClientOptions().target).clientType);
        // toString gives the text unless the fall-through flag is true, in which case it gives
        // FALL_THROUGH.
        assertEquals("text", new CompositeDelegate("text", false, 6).toString());
        assertEquals("FALL_THROUGH", new CompositeDelegate("text", true, 6).toString());
    }
}
