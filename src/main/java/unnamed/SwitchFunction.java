/*
 * Packs many unrelated one-argument callbacks into one Function1: caseIndex picks the branch of
 * invoke and target is the object that branch casts and acts on. Tag and target must be created as
 * a matching pair, since each branch casts target to its own type and fails with
 * ClassCastException otherwise. The constructor taking a DefaultConstructorMarker always builds
 * case 16. Most branches return Unit; the rest return a computed value, a delegated result or
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.hardware.camera2.CaptureResult;
import android.view.View;

import com.canhub.cropper.CropImageActivity;
import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NativeProxy;

import io.github.expo.modules.v2.converters.EnumConverter;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

// A single function class whose behaviour is selected by caseIndex.
public final class SwitchFunction implements Function1 {
    /**
     * Fixed at construction; values 0 to 28 pick a named case and any other value the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object target;

    public SwitchFunction(CompletionHandle target, DefaultConstructorMarker marker) {
        this.caseIndex = 16;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        Object holder = this.target;
        switch (this.caseIndex) {
            // Printing the collection itself as a placeholder keeps a collection that contains
            // itself from recursing forever in toString; null elements print as "null".
            case 0:
                return p0 == (AbstractCollection) holder ? "(this Collection)" : String.valueOf(p0);
            case 1:
                {
                    ItemOwner owner = (ItemOwner) holder;
                    // Identity check: true only when the item's owner is this very object, not
                    // merely an equal one.
                    return ((OwnedItem) p0).owner == owner;
                }
            case 2:
                {
                    DocumentScanner scanner = (DocumentScanner) holder;
                    // The IntentSender is stored on the scanner before launching, so it is already
                    // set when the launch starts.
                    scanner.intentSender = (IntentSender) p0;
                    ActivityLauncher launcher = scanner.documentScannerLauncher;
                    // An unset launcher is reported by field name and nothing is launched.
                    if (launcher == null) {
                        ObjectEquals.throwUninitialized("documentScannerLauncher");
                        throw null;
                    }
                    launcher.launch(new LaunchOptions(), new IndexedCallback(8, scanner));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PairCallback callback = (PairCallback) holder;
                    Object[] args = (Object[]) p0;
                    // Expects at least two arguments; the first two go to the callback in order
                    // and any extra are ignored.
                    args.getClass();
                    Object first = args[0];
                    Object second = args[1];
                    ((Function2) callback).invoke(first, second);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultCompleter completer = (ResultCompleter) holder;
                    Throwable cause = (Throwable) p0;
                    // A null cause means normal completion with a null value; a
                    // CancellationException cancels; any other throwable fails the completer.
                    if (cause != null) {
                        if (cause instanceof CancellationException) {
                            completer.setCancelled();
                        } else {
                            completer.setException(cause);
                        }
                    } else {
                        completer.set(null);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CropImageActivity cropImageActivity = (CropImageActivity) holder;
                    CropEvent event = (CropEvent) p0;
                    // Whatever the event carries, the activity's result is set to cancelled.
                    event.getClass();
                    cropImageActivity.setResultCancel();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    StateHolder stateHolder = (StateHolder) holder;
                    StateValue value = (StateValue) p0;
                    value.getClass();
                    StateRecord record = stateHolder.record;
                    record.getClass();
                    // Both the value and the holder's record must be non-null; the record's value
                    // is then replaced.
                    record.value = value;
                    return Unit.INSTANCE;
                }
            case 7:
                // Conversion is done by EnumConverter.convert with this converter and the raw
                // argument.
                return EnumConverter.convert((EnumConverter) holder, p0);
            case 8:
                {
                    ValueSink sink = (ValueSink) holder;
                    // Unboxing throws NullPointerException on a null argument.
                    double doubleValue = (Double) p0;
                    sink.emit(new DoubleValue(doubleValue));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RuleMatcher matcher = (RuleMatcher) holder;
                    MatchInput input = (MatchInput) p0;
                    input.getClass();
                    FailureResult failure = input.failure;
                    Outcome outcome;
                    // A failure takes precedence over success: a Failed or Skipped outcome yields
                    // false, and any other outcome type goes to Checks.unexpectedBranch with the
                    // result left null.
                    if (failure != null) {
                        outcome = failure.outcome;
                    } else {
                        outcome = null;
                    }
                    Object result = null;
                    if (outcome != null) {
                        if (outcome instanceof FailedOutcome || outcome instanceof SkippedOutcome) {
                            result = new BooleanResult(false);
                        } else {
                            Checks.unexpectedBranch();
                        }
                    } else {
                        SuccessResult success = input.success;
                        if (success != null) {
                            ResultBody body = success.body;
                            StyledAttributes evaluator = matcher.evaluator;
                            ResultType type = body.getType();
                            ResultType expectedType = matcher.expectedType;
                            JSONObject json = null;
                            // The JSON is optional; with no payload the evaluator receives null.
                            JsonPayload payload = input.payload;
                            if (payload != null) {
                                json = payload.toJson();
                            }
                            boolean matches = evaluator.evaluate(type, expectedType, json);
                            result = new BooleanResult(matches);
                        } else {
                            result = new BooleanResult(false);
                        }
                    }
                    return result;
                }
            case 10:
                {
                    ViewEventEmitter emitter = (ViewEventEmitter) holder;
                    String str = (String) p0;
                    str.getClass();
                    // prepare() runs before the channel, view and surface id are read.
                    emitter.prepare();
                    EventChannel channel = emitter.channel;
                    View view = emitter.view;
                    int surfaceId = emitter.surfaceId;
                    int viewId = view.getId();
                    // The event carries the text, the emitter's surface id and the view's current
                    // id.
                    EventChannels.dispatch(channel, new TextEvent(str, surfaceId, viewId, 0));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ViewProperties viewProperties = (ViewProperties) holder;
                    int value = (Integer) p0;
                    PropertyDelegate delegate = viewProperties.eventTargetDelegate;
                    PropertyRef descriptor = ViewProperties.delegatedProperties[0];
                    delegate.getClass();
                    descriptor.getClass();
                    EventTarget eventTarget = (EventTarget) delegate.value;
                    // With no event target stored in the first delegated property, the value is
                    // dropped without dispatch.
                    if (eventTarget != null) {
                        EventDispatcher dispatcher = eventTarget.dispatcher;
                        int surfaceId = UIManagers.getSurfaceId(eventTarget.context);
                        int viewTag = eventTarget.viewTag;
                        dispatcher.dispatchEvent(new IntEvent(surfaceId, viewTag, value, 1));
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Prunes the per-day sets in the prefs: a Set-valued entry lacking today's day
                    // key is removed, one that has it is reset to a set holding only that key, and
                    // the number kept is stored under countKey, or countKey removed when none are
                    // kept. E.g. A = {d1, today} and B = {d1} leave A = {today}, B removed, count
                    // 1.
                    UsageTracker tracker = (UsageTracker) holder;
                    MutablePrefs prefs = (MutablePrefs) p0;
                    PrefKey countKey = UsageTracker.countKey;
                    Map snapshot = prefs.asMap();
                    Map entries = prefs.entries;
                    long count = 0L;
                    // One day key for the whole pass, so every entry is judged against the same day.
                    String dayKey = tracker.dayKey(System.currentTimeMillis());
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        // Non-Set entries are skipped and neither counted nor removed.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        PrefKey key = (PrefKey) entry.getKey();
                        Set visited = (Set) entry.getValue();
                        if (!visited.contains(dayKey)) {
                            key.getClass();
                            // checkNotFrozen runs before each direct removal from entries.
                            prefs.checkNotFrozen();
                            entries.remove(key);
                            continue;
                        }
                        // The replacement set is built with a duplicate check, then stored as an
                        // unmodifiable one-element set.
                        Object[] elements = {dayKey};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            CollectionErrors.throwIllegalArgument("duplicate element: ", element);
                            return null;
                        }
                        prefs.set(key, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    if (count == 0L) {
                        countKey.getClass();
                        prefs.checkNotFrozen();
                        entries.remove(countKey);
                    } else {
                        prefs.set(countKey, count);
                    }
                    // This case returns null, not Unit.
                    return null;
                }
            case 13:
                {
                    ((ValueHolder) holder).update(FloatConverter.convert((Float) p0));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ResultHolder resultHolder = (ResultHolder) holder;
                    Void unused = (Void) p0;
                    // The argument is ignored; the stored result is returned as it is at call
                    // time.
                    return resultHolder.result;
                }
            case 15:
                // Dispatches one view command through the mount item dispatcher and returns its
                // result.
                return MountItemDispatcher.dispatchViewCommand((MountItemDispatcher) holder, (DispatchCommandMountItem) p0);
            case 16:
                {
                    CompletionHandle handle = (CompletionHandle) holder;
                    Throwable cause = (Throwable) p0;
                    // The cause is ignored: the handle completes with null whether or not a
                    // throwable was passed.
                    handle.complete(null);
                    return Unit.INSTANCE;
                }
            case 17:
                // Passes the target set and the array builder to NativeAnimatedModule.addNodeIds
                // and returns its result.
                return NativeAnimatedModule.addNodeIds((HashSet) holder, (ReadableArrayBuilder) p0);
            case 18:
                return NativeProxy.handleCall((NativeProxy) holder, (ProxyCall) p0);
            case 19:
                {
                    PredicateTarget subject = (PredicateTarget) holder;
                    // The argument is a predicate applied to the target; a null result throws
                    // NullPointerException.
                    Boolean result = (Boolean) ((Function1) p0).invoke(subject);
                    result.getClass();
                    return result;
                }
            case 20:
                ((QueueOwner) holder).queue.addLast(p0);
                return Unit.INSTANCE;
            case 21:
                {
                    CompletionSink sink = (CompletionSource) holder;
                    Throwable cause = (Throwable) p0;
                    Unit unit = Unit.INSTANCE;
                    // The cause is ignored and the sink completes with Unit in every case.
                    sink.complete(unit);
                    return unit;
                }
            case 22:
                {
                    PendingTask task = (PendingTask) holder;
                    Throwable cause = (Throwable) p0;
                    CompletionSink completion = task.completion;
                    Unit unit = Unit.INSTANCE;
                    // Same as case 21, but through the task's completion sink.
                    completion.complete(unit);
                    return unit;
                }
            case 23:
                {
                    RequestForwarder forwarder = (RequestForwarder) holder;
                    Request request = (Request) p0;
                    request.getClass();
                    MessageHub hub = forwarder.hub;
                    RequestEvent event = new RequestEvent(request);
                    // The request is wrapped in a RequestEvent and sent on the hub's channel.
                    hub.channel.send(event);
                    return Unit.INSTANCE;
                }
            case 24:
                ((MessageHub) holder).pending.addLast(p0);
                return Unit.INSTANCE;
            case 25:
                {
                    ReactHostOwner reactHostProvider = (ReactHostOwner) holder;
                    ComponentSpec spec = (ComponentSpec) p0;
                    Context baseContext = reactHostProvider.context;
                    ReactHostRef reactHost = reactHostProvider.getReactHost();
                    // Spec, context and host must all be non-null.
                    spec.getClass();
                    baseContext.getClass();
                    reactHost.getClass();
                    Context appContext = baseContext.getApplicationContext();
                    HostSupport support = ((ReactHostImpl) reactHost).devSupportManager;
                    boolean enabled = false;
                    if (support != null) {
                        enabled = support.isEnabled();
                    }
                    // A ConstRule is built only when dev support is missing or disabled, so its
                    // flag argument is always false; with dev support enabled the result is null.
                    return !enabled ? new ConstRule(spec, appContext, enabled) : null;
                }
            case 26:
                {
                    ReactHostInspectorTarget inspectorTarget = (ReactHostInspectorTarget) holder;
                    FrameTimingSequence timings = (FrameTimingSequence) p0;
                    // Timings must be non-null and are forwarded to the inspector target.
                    timings.getClass();
                    inspectorTarget.recordFrameTimings(timings);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ReactHostImpl reactHostImpl = (ReactHostImpl) holder;
                    TaskResult res = (TaskResult) p0;
                    res.getClass();
                    // A failed task is handed to the UI executor and takes none of the resume or
                    // listener steps below.
                    if (res.isFailed()) {
                        reactHostImpl.uiExecutor.execute(new RunnableTask(reactHostImpl, 7, res));
                        return Unit.INSTANCE;
                    }
                    Object value = res.getResult();
                    // A successful task must carry a ReactInstanceState. A null result goes to
                    // Checks.fail.
                    if (value == null) {
                        Checks.fail("Required value was null.");
                        return null;
                    }
                    // The result is cast to ReactInstanceState, from which the context and the
                    // resume flag are taken.
                    ReactInstanceState instanceState = (ReactInstanceState) value;
                    ReactContext reactContext = instanceState.reactContext;
                    boolean shouldResume = instanceState.shouldResume;
                    LifecycleTracker lifecycle = reactHostImpl.reactLifecycleStateManager;
                    LifecycleState state = lifecycle.state;
                    StateLogger logger = lifecycle.logger;
                    LifecycleState resumed = LifecycleState.RESUMED;
                    // If the instance should resume and the host is not yet RESUMED, the context
                    // is resumed and the state set to RESUMED. Otherwise a host already RESUMED
                    // still calls onHostResume for this context, and the state stays unchanged.
                    if (shouldResume && state != resumed) {
                        Activity activity = reactHostImpl.getCurrentActivity();
                        if (lifecycle.state != resumed) {
                            logger.log("ReactContext.onHostResume()", null);
                            reactContext.onHostResume(activity);
                            lifecycle.state = resumed;
                        }
                    } else {
                        Activity activity = reactHostImpl.getCurrentActivity();
                        if (lifecycle.state == resumed) {
                            logger.log("ReactContext.onHostResume()", null);
                            reactContext.onHostResume(activity);
                        }
                    }
                    // Listeners are told of the context only after the resume step, in list order.
                    reactHostImpl.bridgelessReactStateTracker.log("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners");
                    for (ContextInitListener listener : reactHostImpl.reactInstanceEventListeners) {
                        listener.onReactContextInitialized(reactContext);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Map predicates = (Map) holder;
                    CaptureSnapshot snapshot = (CaptureSnapshot) p0;
                    snapshot.getClass();
                    // Every key's observed value must appear in its expected list; checking stops
                    // at the first miss and an empty map gives true.
                    boolean allMatch = true;
                    for (Map.Entry entry : (Set<Map.Entry>) predicates.entrySet()) {
                        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        List expectedList = (List) entry.getValue();
                        key.getClass();
                        // A null observed value matches only a list that contains null.
                        Object observed = snapshot.values.get(key);
                        if (!CollectionsKt.contains((Iterable) expectedList, observed)) {
                            allMatch = false;
                            break;
                        }
                    }
                    return allMatch;
                }
            default:
                // Any caseIndex outside 0 to 28 lands here, so target must be an EventHandlerHost.
                return EventHandlerHost.handleEvent((EventHandlerHost) holder, (HostEvent) p0);
        }
    }

    /**
     * General constructor: tag selects the case and target must fit it.
     */
    public SwitchFunction(int tag, Object target) {
        this.caseIndex = tag;
        this.target = target;
    }
}
