package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Insets;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CompositeDelegateTest {
    final Context app = RuntimeEnvironment.getApplication();
    final fd0 backInfo = new fd0("0", 1);
    final ld0 back = () -> backInfo, front = () -> new fd0("1", 0);
    final List<String> log = new ArrayList<>();

    CompositeDelegate validator(boolean backFeature, boolean frontFeature, ye0 selector) {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", backFeature);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.front", frontFeature);
        return new CompositeDelegate(app, selector);
    }

    @Test
    public void validatesCamerasOfCheckedDirections() throws Exception {
        CompositeDelegate both = validator(true, true, null);
        both.validateCameras(() -> Set.of(back, front));
        try {
            both.validateCameras(Set::of);
            fail();
        } catch (lg0 e) {
            List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag("CameraValidator").subList(2, 4);
            assertEquals("Camera LENS_FACING_FRONT verification failed", warnings.get(1).msg);
            assertSame(warnings.get(0).throwable, e.getCause());
            assertEquals(0, e.a);
        }
        validator(true, true, ye0.c).validateCameras(() -> Set.of(back));
        validator(false, true, null).validateCameras(() -> Set.of(front));
        new CompositeDelegate(new ContextWrapper(app) {
            @Override
            public int getDeviceId() {
                return 7;
            }
        }, null).validateCameras(Set::of);
    }

    @Test
    public void filtersWhenExclusionRemovesLastCheckedCamera() {
        LinkedHashSet<ld0> cameras = new LinkedHashSet<>(List.of(back, front));
        assertTrue(validator(true, true, null).shouldFilterCameras(cameras, Set.of(backInfo)));
        assertFalse(validator(true, true, null).shouldFilterCameras(cameras, Set.of()));
        assertFalse(validator(true, true, ye0.b).shouldFilterCameras(cameras, Set.of(backInfo)));
        assertFalse(CompositeDelegate.isAcceptable(Set.of(front), ye0.c));
        assertThrows(NullPointerException.class, () -> CompositeDelegate.isAcceptable(Set.of((ld0) () -> null), ye0.c));
    }

    void walk(l72 visitor, File dir) {
        visitor.b(dir);
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) walk(visitor, f); else visitor.a(f);
        }
        visitor.c(dir);
    }

    @Test
    public void purgesAllButCurrentVersionsKnownFiles() throws Exception {
        File root = Files.createTempDirectory("cache").toFile(), version = new File(root, "v2");
        File shard = new File(version, "07"), stray = new File(root, "v1");
        shard.mkdirs();
        stray.mkdirs();
        String[] names = {"v1/a.cnt", "b.cnt", "v2/07/c.cnt", "v2/07/d.txt", "v2/07/new.tmp", "v2/07/old.tmp"};
        for (String name : names) new File(root, name).createNewFile();
        new File(root, names[5]).setLastModified(System.currentTimeMillis() - 1900000L);
        walk(new CompositeDelegate(0, new x9(root, version)), root);
        boolean[] kept = {false, false, true, false, true, false};
        for (int i = 0; i < names.length; i++) assertEquals(names[i], kept[i], new File(root, names[i]).exists());
        assertFalse(stray.exists());
        assertTrue(shard.exists());
    }

    @Test
    public void flagSetFreezesOnce() {
        SparseBooleanArray more = new SparseBooleanArray();
        more.append(1, true);
        more.append(9, true);
        CompositeDelegate builder = new CompositeDelegate(4);
        builder.appendFlag(5);
        builder.appendAllFrom(new ba2(more));
        ba2 flags = builder.freeze();
        assertEquals(3, flags.a.size());
        assertEquals(5, flags.a(1));
        assertThrows(IllegalStateException.class, () -> builder.appendFlag(2));
        assertThrows(IllegalStateException.class, builder::freeze);
    }

    @Test
    public void firstStrongCharDecidesDirection() {
        CompositeDelegate ltrDefault = new CompositeDelegate(new oe4(), false);
        assertTrue(ltrDefault.hasStrongLtrDirection(4, "12שלום"));
        assertTrue(ltrDefault.hasStrongLtrDirection(2, "\u202Eab"));
        assertFalse(ltrDefault.hasStrongLtrDirection(6, "1 Abcשלום"));
        assertFalse(ltrDefault.hasStrongLtrDirection(2, "\u202Dשלום"));
        assertFalse(ltrDefault.hasStrongLtrDirection(2, "12שלום"));
        assertTrue(new CompositeDelegate(new oe4(), true).hasStrongLtrDirection(3, "123"));
        assertTrue(new CompositeDelegate((oe4) null, true).hasStrongLtrDirection(3, "abc"));
        assertThrows(IllegalArgumentException.class, () -> ltrDefault.hasStrongLtrDirection(4, "abc"));
        assertThrows(IllegalArgumentException.class, () -> ltrDefault.hasStrongLtrDirection(0, null));
    }

    static class SheetView extends View {
        boolean rtl;
        int layoutSets;

        SheetView(Context context) {
            super(context);
        }

        @Override
        public int getLayoutDirection() {
            return rtl ? 1 : 0;
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            layoutSets++;
            super.setLayoutParams(params);
        }
    }

    @Test
    public void appliesSystemBarInsetsToSheet() {
        x97 insets = new x97(new t97(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(5, 6, 7, 8))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 9)).build()));
        SheetView view = new SheetView(app);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        view.setPadding(1, 2, 3, 4);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.o = behavior.p = behavior.q = behavior.s = behavior.t = behavior.u = true;
        CompositeDelegate listener = new CompositeDelegate(0, behavior);
        listener.flag = true;
        assertSame(insets, listener.f(view, insets, new pp3(1, 3, 4)));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertArrayEquals(new int[] {6, 2, 10, 12, 5, 7, 6, 6, 8, 9, 1, 2},
                new int[] {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom(),
                        margins.leftMargin, margins.rightMargin, margins.topMargin,
                        behavior.w, behavior.v, behavior.m, behavior.peekHeightUpdates, view.layoutSets});
        listener.f(view, insets, new pp3(1, 3, 4));
        assertEquals(2, view.layoutSets);

        behavior = new BottomSheetBehavior();
        behavior.p = behavior.q = view.rtl = true;
        new CompositeDelegate(0, behavior).f(view, insets, new pp3(1, 9, 4));
        assertArrayEquals(new int[] {14, 8, 12, 0}, new int[] {view.getPaddingLeft(), view.getPaddingRight(),
                view.getPaddingBottom(), behavior.peekHeightUpdates});
    }

    public static class Host extends Activity {
        final List<String> events = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return events.add("opened " + featureId);
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            events.add("closed " + featureId);
        }
    }

    @Test
    public void presenterCallbackReportsMenusAndClosesPopups() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PopupWindow overflow = new PopupWindow(new View(host), 10, 10), submenu = new PopupWindow(new View(host), 10, 10);
        overflow.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        submenu.showAtLocation(host.getWindow().getDecorView(), 0, 0, 0);
        w4 presenter = new w4();
        presenter.overflow = new d44(overflow);
        presenter.y0 = new d44(submenu);
        ToolbarWidgetWrapper toolbar = new ToolbarWidgetWrapper();
        toolbar.a.x = new ActionMenuView();
        toolbar.a.x.A0 = presenter;
        CompositeDelegate callback = new CompositeDelegate(0, new pl6(toolbar, host));
        MenuModel menu = new MenuModel(host, null);
        submenu.setOnDismissListener(() -> callback.e(menu, true));
        assertTrue(callback.J(menu));
        callback.e(menu, false);
        assertFalse(overflow.isShowing() || submenu.isShowing());
        callback.e(menu, false);
        assertEquals(List.of("opened 108", "closed 108", "closed 108"), host.events);
    }

    @Test
    public void recyclesAtOnceOrPostsWhenNestedOrAsked() {
        CompositeDelegate recycler = new CompositeDelegate(8);
        recycler.recycleOrPost(() -> {
            log.add("outer");
            recycler.recycleOrPost(() -> log.add("nested"), false);
        }, false);
        recycler.recycleOrPost(() -> log.add("posted"), true);
        assertEquals(List.of("outer"), log);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("outer", "nested", "posted"), log);
    }

    @Test
    public void underlyingMapClientOptionsAndFallThrough() {
        CompositeDelegate maps = new CompositeDelegate(7);
        maps.putUnderlyingMap("k", new HashMap());
        assertTrue(((HashMap) maps.delegate).containsKey("k"));
        maps.flag = false;
        assertEquals("Underlying map has already been built", assertThrows(IllegalStateException.class,
                () -> maps.putUnderlyingMap("j", new HashMap())).getMessage());
        s59 source = new s59() {};
        ee options = (ee) new CompositeDelegate(true, source).zza().a;
        assertEquals(m59.TYPE_THICK, options.Y);
        assertSame(source, options.j0.a.x);
        assertEquals(m59.TYPE_THIN, ((ee) new CompositeDelegate(false, source).zza().a).Y);
        assertEquals("text", new CompositeDelegate("text", false, 6).toString());
        assertEquals("FALL_THROUGH", new CompositeDelegate("text", true, 6).toString());
    }
}
