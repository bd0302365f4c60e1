/*
 * Exercises PooledDispatcher, whose behaviour depends on the target it wraps: the on helper builds
 * one with code 0 around a target, and the same class then reads streams, completes futures,
 * forwards menu, permission and scanner results, posts to handlers and builds factory parts. Two
 * tests use codes 19 and 27 instead, for resource and model sources. The class also keeps a static
 * pool of at most five recycled instances and one shared looper handler, so the pool test resets
 * the static head and size before counting.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.Window;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import expo.modules.camera.ExpoCameraView;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;

import now.tapdone.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PooledDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Most tests need only code 0 and a target.
     */
    private static PooledDispatcher on(Object target) {
        return new PooledDispatcher(0, target);
    }

    @Test
    public void readerReadsBytesShortsRunsAndSkips() throws Exception {
        // -1 reads back as 255 and 0x12, 0x34 as 4660, so bytes are unsigned and shorts
        // big-endian.
        PooledDispatcher r = on(new ByteArrayInputStream(new byte[] {-1, 0x12, 0x34, 1, 2, 3, 4}));
        assertEquals(255, r.readByte());
        assertEquals(4660, r.readUnsignedShort());
        byte[] buf = new byte[10];
        // Reading 0 bytes gives 0 and a negative skip skips nothing; asking for 10 of the last 4
        // bytes returns 4, leaving 4 at index 3.
        assertEquals(0, r.readFully(0, buf));
        assertEquals(0, r.skip(-1));
        assertEquals(4, r.readFully(10, buf));
        assertEquals(4, buf[3]);
        // Once the stream is empty, reads throw EndOfStreamException rather than returning a short
        // count.
        assertThrows(EndOfStreamException.class, r::readByte);
        assertThrows(EndOfStreamException.class, () -> r.readFully(1, buf));
        // A skip past the end stops at the 3 bytes available.
        assertEquals(3, on(new ByteArrayInputStream(new byte[3])).skip(100));
    }

    @Test
    public void sourcesOpenRawResourcesOrCachedModels() throws Exception {
        // Code 19 with a context opens raw resources by id; the test reads the first two bytes of
        // an image resource.
        PooledDispatcher opener = new PooledDispatcher(19, context);
        InputStream in = (InputStream) opener.createSource(null).load(R.drawable.launch_key_label);
        assertEquals(0x8950, on(in).readUnsignedShort());
        // Code 27 caches models by equality, so a second, equal string returns the first instance.
        SourceLoader cached = new PooledDispatcher(27).createSource(null);
        String m = new String("m");
        assertSame(m, cached.load(m));
        assertSame(m, cached.load(new String("m")));
    }

    @Test
    public void poolKeepsFiveAndHandsOutClearedOrFreshInstances() {
        // The pool is static, so the test empties it first.
        PooledDispatcher.sPoolHead = null;
        PooledDispatcher.sPoolSize = 0;
        List<PooledDispatcher> all = new ArrayList<>();
        for (int i = 0; i < 6; i++) all.add(on("busy"));
        all.forEach(PooledDispatcher::recycleToPool);
        // Recycling six keeps five; the sixth finds the pool full and is dropped.
        assertEquals(5, PooledDispatcher.sPoolSize);
        // The pool hands instances back last in, first out, with their target cleared, and a fresh
        // one once it is empty.
        for (int i = 4; i >= 0; i--) {
            assertSame(all.get(i), PooledDispatcher.obtainPooled());
            assertNull(all.get(i).target);
        }
        assertFalse(all.contains(PooledDispatcher.obtainPooled()));
    }

    @Test
    public void looperHandlerIsMadeOnceAndRunsOnMLHandler() throws Exception {
        // The looper handler is made once and shared; posted work runs on a thread named
        // MLHandler, so the test waits on the future with a timeout rather than idling the main
        // looper.
        PooledDispatcher d = PooledDispatcher.obtainLooperHandler();
        assertSame(d, PooledDispatcher.obtainLooperHandler());
        FutureTask<String> name = new FutureTask<>(() -> Thread.currentThread().getName());
        ((LooperHandler) d.target).post(name);
        assertEquals("MLHandler", name.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void futuresHoldValueOrErrorAndTakeOneCompleter() {
        // submitCallable runs the callable straight away and stores either its value or the
        // exception it threw.
        assertEquals("v", PooledDispatcher.submitCallable(() -> "v").value);
        Exception e = new Exception();
        assertSame(e, PooledDispatcher.submitCallable(() -> { throw e; }).error);
        ChainedFuture future = new ChainedFuture();
        PooledDispatcher d = on(future);
        ResultCompleter c = new ResultCompleter() { public void set(Object v) {} public void setException(Throwable t) {} public void setCancelled() {} };
        // A ChainedFuture takes one completer: the first setResult returns its description and a
        // second throws IllegalStateException.
        assertEquals("FutureChain[" + future + "]", d.setResult(c));
        assertThrows(IllegalStateException.class, () -> d.setResult(c));
    }

    @Test
    public void menuPanelsReportToWindowCallback() {
        Window window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        MenuModel root = new MenuModel(context, null), sub = new MenuModel(context, root);
        List<String> calls = new ArrayList<>();
        // A proxy stands in for the window callback, recording onMenuOpened and onPanelClosed with
        // the feature id and whether the menu is the root, and answering false to every boolean
        // call.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.class.getClassLoader(), new Class[] {Window.Callback.class}, (p, m, a) -> {
            if (m.getName().matches("onMenuOpened|onPanelClosed")) calls.add(m.getName() + a[0] + (a[1] == root));
            return m.getReturnType() == boolean.class ? false : null;
        }));
        WindowDelegate delegate = new WindowDelegate(window);
        PooledDispatcher d = on(delegate);
        // Preparing the root with no support action bar returns true; across this sequence of
        // prepares and the open call the window hears exactly one opening, for the root menu.
        assertTrue(d.onMenuPanelPrepared(root));
        delegate.hasSupportActionBar = true;
        d.onMenuPanelPrepared(sub);
        d.onMenuPanelPrepared(root);
        delegate.isDestroyed = true;
        d.onMenuPanelPrepared(root);
        delegate.isDestroyed = false;
        d.setMenuPanelOpen(root, true);
        // Closing the root finds the open panel holding it, skipping null entries, reports
        // onPanelClosed with feature 3 and marks the panel closed; closing through the submenu
        // closes the same panel but adds no second report.
        MenuPanel panel = new MenuPanel(3, root);
        delegate.panels = new MenuPanel[] {null, panel};
        panel.isOpen = true;
        d.setMenuPanelOpen(root, false);
        panel.isOpen = true;
        d.setMenuPanelOpen(sub, false);
        assertFalse(panel.isOpen);
        assertEquals(Arrays.asList("onMenuOpened108true", "onPanelClosed3true"), calls);
    }

    @Test
    public void scannerIntentNeedsSenderAndResultsParseByCode() {
        DocumentScanner scanner = new DocumentScanner();
        Intent[] started = new Intent[1];
        // The launcher hands the started intent to the lambda and routes results through a
        // dispatcher wrapping the scanner launcher.
        ActivityLauncher launcher = new ActivityLauncher((intent, l) -> started[0] = intent, on(new ScannerLauncher(scanner)));
        List<Object> outcomes = new ArrayList<>();
        // Launching before the scanner has an IntentSender fails with this message.
        assertEquals("Document scanner IntentSender was not prepared before launch",
                assertThrows(IllegalStateException.class, () -> launcher.launch(new LaunchOptions(), outcomes::add)).getMessage());
        scanner.intentSender = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        launcher.launch(new LaunchOptions(), outcomes::add);
        // The started intent carries a request whose sender is the scanner's IntentSender.
        SenderRequest request = started[0].getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
        assertSame(scanner.intentSender, request.sender);
        ScanningResult result = new ScanningResult();
        // RESULT_OK with a scanning result extra gives an uncancelled outcome holding that result;
        // RESULT_CANCELED gives a cancelled outcome with a null result.
        launcher.onResult(Activity.RESULT_OK, new Intent().putExtra("extra_scanning_result", result));
        launcher.onResult(Activity.RESULT_CANCELED, null);
        ScanOutcome ok = (ScanOutcome) outcomes.get(0), no = (ScanOutcome) outcomes.get(1);
        assertTrue(!ok.cancelled && ok.result == result && no.cancelled && no.result == null);
    }

    @Test
    public void permissionResultsGoToOldestRequestsFragment() {
        int[][] got = new int[1][];
        Fragment fragment = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int code, String[] names, int[] grants) {
                got[0] = new int[] {code, grants[0], grants[1]};
            }
        };
        // The host resolves fragments by name, and only f resolves.
        FragmentHost host = new FragmentHost(who -> who.equals("f") ? fragment : null);
        PooledDispatcher d = on(host);
        Map<String, Boolean> result = new LinkedHashMap<>(Map.of("a", true));
        result.put("b", false);
        // With no pending request the result is dropped; the next goes to the oldest request,
        // gone, whose fragment can't be found, and only the third call reaches f with code 7,
        // grants mapped true to 0 and false to -1 in insertion order, hence the LinkedHashMap;
        // FragmentManager logs twice.
        d.onPermissionsResult(result);
        host.pendingPermissionRequests.add(new PermissionRequest("gone", 1));
        host.pendingPermissionRequests.add(new PermissionRequest("f", 7));
        d.onPermissionsResult(result);
        assertNull(got[0]);
        d.onPermissionsResult(result);
        assertArrayEquals(new int[] {7, 0, -1}, got[0]);
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
    }

    @Test
    public void postsRunOnHandlerAndClosingRethrowsInOrder() {
        List<Object> heard = new ArrayList<>();
        CallbackHandler handler = new CallbackHandler(Looper.getMainLooper(), new CallbackHandler.Listener() {
            public void onNotified() { heard.add("notified"); }

            public void onError(Exception e) { heard.add(e); }
        });
        Exception e = new Exception();
        // Both posts wait until the main looper idles and then run in posting order, while
        // closeQuietly runs close right away.
        on(handler).postError(e);
        on(handler).postRunnable();
        assertTrue(heard.isEmpty());
        ShadowLooper.idleMainLooper();
        on((ClosableResource) () -> heard.add("closed")).closeQuietly(null);
        assertEquals(Arrays.asList(e, "notified", "closed"), heard);

        CallbackRegistry registry = new CallbackRegistry();
        CallbackEntry kept = new CallbackEntry(true), gone = new CallbackEntry(false);
        registry.callbacks.addAll(Arrays.asList(kept, gone));
        // An entry built with true survives removeCallback, while one built with false is taken
        // out.
        on(registry).removeCallback(kept);
        on(registry).removeCallback(gone);
        assertEquals(Arrays.asList(kept), registry.callbacks);

        IOException[] loaderError = {new IOException()};
        LoadingSource source = new LoadingSource(() -> {
            if (loaderError[0] != null) throw loaderError[0];
        });
        // closeSource throws the loader's error ahead of the pending one, and the pending one once
        // the loader closes cleanly.
        source.pendingError = new IOException();
        assertSame(loaderError[0], assertThrows(IOException.class, on(source)::closeSource));
        loaderError[0] = null;
        assertSame(source.pendingError, assertThrows(IOException.class, on(source)::closeSource));
    }

    @Test
    public void factoriesShareOrChainTheirParts() {
        // Two animated images from one factory share the same frameUtil, and the true given to the
        // factory shows up as downscaleFrames.
        PooledDispatcher images = on(new AnimatedFactoryV2Impl(true));
        AnimatedBackend first = images.createAnimatedImage(new AnimatedResult(), null);
        assertNotNull(first.frameUtil);
        assertSame(first.frameUtil, images.createAnimatedImage(new AnimatedResult(), null).frameUtil);
        assertTrue(first.downscaleFrames);

        DecoderConfig config = new DecoderConfig();
        // createDecoder wraps the given decoder, linking it as next and attaching the config.
        ChainedDecoder base = new ChainedDecoder(null, 0, null), chained = (ChainedDecoder) on(config).createDecoder(base);
        assertTrue(chained.next == base && chained.config == config);

        ValueStore store = new ValueStore(3);
        ValueTarget value = new ValueTarget() {};
        // applyValue stores the target at the holder's index, 2, among the store's three slots.
        on(store).applyValue(new ValueHolder(2), value);
        assertSame(value, store.slots[2]);

        ExpoCameraView view = new ExpoCameraView();
        // onPictureSaved records the bundle in the view's savedPictures.
        on(view).onPictureSaved(Bundle.EMPTY);
        assertEquals(Arrays.asList(Bundle.EMPTY), view.savedPictures);
    }
}
