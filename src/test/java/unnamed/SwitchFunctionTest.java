/*
 * Exercises many branches of SwitchFunction, each chosen by the integer index passed with its
 * target, by invoking them with one argument and checking the result or a side effect. Most side
 * effects go into the shared got list, and several tests assert its exact order. Index -1 and the
 * constructor that takes a handle with null are covered too.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.hardware.camera2.CaptureResult.*;

import android.app.*;
import android.content.*;
import android.view.View;

import com.canhub.cropper.CropImageActivity;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.uimanager.ThemedReactContext;
import com.swmansion.reanimated.NativeProxy;

import io.github.expo.modules.v2.converters.EnumConverter;

import java.util.*;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwitchFunctionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private static Object run(int index, Object target, Object arg) {
        return new SwitchFunction(index, target).invoke(arg);
    }

    @Test
    public void collectionAndPredicateHelpers() {
        AbstractCollection<Object> self = new AbstractCollection<Object>() {
            public int getSize() { return 0; }
            public Iterator<Object> iterator() { return null; }
        };
        // Index 0 renders its argument, but prints "(this Collection)" when the argument is the
        // target collection itself.
        assertEquals("(this Collection) 5", run(0, self, self) + " " + run(0, self, 5));
        ItemOwner owner = new ItemOwner();
        // Index 1 is true only when the item's owner is the target.
        assertTrue((boolean) run(1, owner, new OwnedItem(owner)) && !(boolean) run(1, owner, new OwnedItem(new ItemOwner())));
        PredicateTarget subject = new PredicateTarget();
        // Index 19 applies the function to the target and returns the result; a null result throws
        // NullPointerException.
        assertEquals(true, run(19, subject, (Function1<Object, Object>) s -> s == subject));
        assertThrows(NullPointerException.class, () -> run(19, subject, (Function1<Object, Object>) s -> null));
        Map<Object, List<?>> allowed = new LinkedHashMap<>();
        CaptureSnapshot snapshot = new CaptureSnapshot(Map.of(CONTROL_AF_MODE, 1, CONTROL_AE_MODE, 2));
        // Index 28 checks each captured value against the allowed list for its key. An empty map
        // allows everything, and a match for every key gives true; the first miss gives false.
        assertEquals(true, run(28, allowed, snapshot));
        allowed.put(CONTROL_AF_MODE, List.of(0, 1));
        allowed.put(CONTROL_AE_MODE, List.of(2));
        assertEquals(true, run(28, allowed, snapshot));
        allowed.put(CONTROL_AF_MODE, List.of(3));
        allowed.put(CONTROL_AE_MODE, null); // never reached after the first miss
        assertEquals(false, run(28, allowed, snapshot));
    }

    @Test
    public void completions() {
        ResultCompleter completer = new ResultCompleter() {
            public void set(Object v) { got.add("set " + v); }
            public void setException(Throwable t) { got.add(t); }
            public void setCancelled() { got.add("cancelled"); }
        };
        Exception boom = new Exception();
        // Index 4 completes the completer: a null cause sets null, a CancellationException
        // cancels, and any other exception is passed on, so got receives "set null", "cancelled",
        // boom.
        for (Exception cause : Arrays.asList(null, new CancellationException(), boom)) run(4, completer, cause);
        // This handle receives null rather than boom, and indexes 21 and 22 pass Unit.INSTANCE on;
        // these are the last three expected entries.
        new SwitchFunction((CompletionHandle) got::add, null).invoke(boom);
        run(21, (CompletionSource) got::add, boom);
        run(22, new PendingTask(got::add), boom);
        assertEquals(Arrays.asList("set null", "cancelled", boom, null, Unit.INSTANCE, Unit.INSTANCE), got);
        // Index 14 returns the holder's result and ignores its argument.
        assertEquals("r", run(14, new ResultHolder("r"), null));
    }

    @Test
    public void valuesAndState() {
        // Index 3 passes the first two array elements to the pair callback, giving "xy"; the third
        // element is not used.
        run(3, (PairCallback) (a, b) -> got.add(a + "" + b), new Object[] {"x", "y", "z"});
        StateHolder holder = new StateHolder();
        StateValue value = new StateValue() {};
        // Index 6 needs both a record and a non-null value; if either is missing it throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(6, holder, value));
        holder.record = new StateRecord();
        assertThrows(NullPointerException.class, () -> run(6, holder, null));
        run(6, holder, value);
        assertSame(value, holder.record.value);
        // Index 8 wraps the double in a DoubleValue before passing it on; it ends up at got[1].
        run(8, (ValueSink) got::add, 2.5);
        assertEquals(2.5, ((DoubleValue) got.get(1)).value, 0);
        ValueHolder number = new ValueHolder(0);
        // Index 13 stores the float in the holder, widened to a double.
        run(13, number, 1.5f);
        assertEquals(1.5, number.value, 0);
        QueueOwner owner = new QueueOwner();
        MessageHub hub = new MessageHub(null);
        // Index 20 appends to the owner's queue, and index 24, on a hub built with null, adds to
        // the hub's pending list.
        for (String item : List.of("a", "b")) run(20, owner, item);
        run(24, hub, "c");
        assertEquals("xy [a, b] [c]", got.get(0) + " " + owner.queue + " " + hub.pending);
    }

    @Test
    public void messagesAndEvents() {
        Request request = new Request();
        // Index 23 wraps the request in a RequestEvent and sends it through the hub into got.
        run(23, new RequestForwarder(new MessageHub(got::add)), request);
        View v = new View(context);
        v.setId(42);
        // prepare supplies the channel, view and surface, and index 10 then emits a TextEvent with
        // the text, surface 3 and view id 42.
        run(10, new ViewEventEmitter() {
            public void prepare() { channel = got::add; view = v; surfaceId = 3; }
        }, "hi");
        ViewProperties props = new ViewProperties();
        // Before an event target is set, index 11 emits nothing. Afterwards it emits an IntEvent
        // with surface 7 from the themed context, view tag 9 and the value 6.
        run(11, props, 5);
        props.eventTargetDelegate.value = new EventTarget(got::add, new ThemedReactContext(context, 7), 9);
        run(11, props, 6);
        assertSame(request, ((RequestEvent) got.get(0)).request);
        TextEvent text = (TextEvent) got.get(1);
        IntEvent number = (IntEvent) got.get(2);
        assertEquals("hi 3 42, 7 9 6", text.text + " " + text.surfaceId + " " + text.viewId + ", " + number.surfaceId + " " + number.viewTag + " " + number.value);
        EventHandlerHost host = new EventHandlerHost();
        // Index -1 records the event on the host.
        run(-1, host, new HostEvent());
        assertEquals(1, host.events.size());
    }

    @Test
    public void ruleMatcherOutcomes() {
        ResultType type = new ResultType();
        RuleMatcher matcher = new RuleMatcher(new StyledAttributes(null), type);
        JsonPayload payload = () -> { got.add("json"); return new JSONObject(); };
        SuccessResult success = new SuccessResult(() -> type);
        // A FailedOutcome or SkippedOutcome gives false. A failure with a null outcome reads the
        // payload (adding "json") and gives true. A success whose type is not the matcher's gives
        // false. With neither a failure nor a success the result is false and the payload is not
        // read.
        for (MatchInput in : List.of(new MatchInput(new FailureResult(new FailedOutcome()), success, null),
                new MatchInput(new FailureResult(new SkippedOutcome()), success, null),
                new MatchInput(new FailureResult(null), success, payload),
                new MatchInput(null, new SuccessResult(ResultType::new), null),
                new MatchInput(null, null, payload))) {
            got.add(((BooleanResult) run(9, matcher, in)).value);
        }
        assertEquals(List.of(false, false, "json", true, false, false), got);
        // An Outcome subclass that no branch handles throws NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class, () -> run(9, matcher, new MatchInput(new FailureResult(new Outcome() {}), null, null)));
    }

    @Test
    public void usagePruningKeepsTodayOnly() {
        UsageTracker tracker = new UsageTracker();
        // Index 12 trims each string-set preference to today's key, drops sets left empty and
        // keeps other preferences. It stores the number of surviving sets under countKey (2 here:
        // a and c), and removes that count when no set survives.
        String today = tracker.dayKey(System.currentTimeMillis());
        MutablePrefs prefs = new MutablePrefs();
        PrefKey a = new PrefKey(), b = new PrefKey(), c = new PrefKey(), s = new PrefKey();
        prefs.set(a, Set.of("2000-01-01", today));
        prefs.set(b, Set.of("2000-01-01"));
        prefs.set(c, Set.of(today));
        prefs.set(s, "text");
        assertNull(run(12, tracker, prefs));
        assertEquals(Map.of(a, Set.of(today), c, Set.of(today), s, "text", UsageTracker.countKey, 2L), prefs.entries);
        for (PrefKey key : List.of(a, c)) prefs.set(key, Set.of());
        run(12, tracker, prefs);
        assertEquals(Map.of(s, "text"), prefs.entries);
        prefs.frozen = true;
        // When the prefs are frozen, the write throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(12, tracker, prefs));
    }

    @Test
    public void libraryHooks() {
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class).create().get();
        // Index 5 finishes the crop activity when it gets a crop event.
        run(5, crop, new CropEvent());
        assertTrue(crop.isFinishing());
        // Index 7 converts a name to its enum constant.
        assertEquals(Thread.State.NEW, run(7, new EnumConverter(Thread.State.class), "NEW"));
        MountItemDispatcher dispatcher = new MountItemDispatcher();
        run(15, dispatcher, new com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem());
        ReadableArrayBuilder builder = new ReadableArrayBuilder();
        // Index 17 copies the set's integers into the array builder; the TreeSet only sorts them
        // for the comparison.
        run(17, new HashSet<>(List.of(4, 8)), builder);
        NativeProxy proxy = new NativeProxy();
        run(18, proxy, new ProxyCall());
        assertEquals("1 [4, 8] 1", dispatcher.dispatched.size() + " " + new TreeSet<>(builder.values) + " " + proxy.calls.size());
    }

    @Test
    public void scannerLaunchKeepsOutcome() {
        DocumentScanner scanner = new DocumentScanner();
        IntentSender sender = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        // Before documentScannerLauncher is set, index 2 throws
        // UninitializedPropertyAccessException.
        assertThrows(UninitializedPropertyAccessException.class, () -> run(2, scanner, sender));
        scanner.documentScannerLauncher = new ActivityLauncher((i, l) -> got.add(i), new PooledDispatcher(0, new ScannerLauncher(scanner)));
        run(2, scanner, sender);
        assertEquals(1, got.size());
        // A cancelled result reaches the scanner through the launcher and is kept as lastOutcome.
        scanner.documentScannerLauncher.onResult(Activity.RESULT_CANCELED, null);
        assertTrue(scanner.lastOutcome.cancelled);
    }
}
