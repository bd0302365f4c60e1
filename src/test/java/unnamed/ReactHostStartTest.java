/*
 * Tests how the host handles a finished instance task, reached through SwitchFunction index 27,
 * and two other SwitchFunction branches, 25 and 26. complete() builds a new ReactContext and
 * passes it in as a successful TaskResult. The tests then read the host's lifecycle state, its
 * state-tracker log, its event listeners and, after a failure, host.error. Runnables that the host
 * posts are collected in queued rather than run, so each test chooses when they run.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.runtime.*;

import expo.modules.adapters.react.apploader.RNHeadlessAppLoaderKt;
import expo.modules.apploader.HeadlessAppLoader;
import expo.modules.taskManager.TaskService;

import java.util.*;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReactHostStartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * The host's executor only appends to queued, so posted work runs only when a test calls run()
     * on an entry.
     */
    private final ReactHostImpl host = new ReactHostImpl(queued::add);

    private ReactContext complete(boolean shouldResume) {
        ReactContext reactContext = new ReactContext(context);
        // A TaskResult with a state and no error takes the success path of index 27.
        new SwitchFunction(27, host).invoke(new TaskResult(new ReactInstanceState(reactContext, shouldResume), null));
        return reactContext;
    }

    @Test
    public void instanceReadyResumesByStateAndHandsOnFailures() {
        host.activity = Robolectric.buildActivity(Activity.class).get();
        // With shouldResume false, the context gets no activity and the lifecycle stays
        // BEFORE_CREATE, even though host.activity is set.
        assertNull(complete(false).getCurrentActivity());
        assertEquals(LifecycleState.BEFORE_CREATE, host.reactLifecycleStateManager.state);
        List<Activity> resumed = new ArrayList<>();
        // The third pass has shouldResume false but still resumes: once the state manager is
        // RESUMED, later contexts are resumed as well.
        for (boolean shouldResume : new boolean[] {true, true, false}) {
            resumed.add(complete(shouldResume).getCurrentActivity());
            assertEquals(LifecycleState.RESUMED, host.reactLifecycleStateManager.state);
        }
        assertEquals(Collections.nCopies(3, host.activity), resumed);
        // Each of the three resumed contexts adds one onHostResume entry to the log.
        assertEquals(3, Collections.frequency(host.bridgelessReactStateTracker.entries, "ReactContext.onHostResume()"));
        Exception boom = new Exception();
        new SwitchFunction(27, host).invoke(new TaskResult(null, boom));
        // After the failure the tracker holds 7 entries, but host.error is set only once the
        // queued runnable runs.
        assertEquals(7, host.bridgelessReactStateTracker.entries.size());
        queued.get(0).run();
        assertSame(boom, host.error);
        // A result with neither a state nor an error is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SwitchFunction(27, host).invoke(new TaskResult(null, null)));
    }

    @Test
    public void headlessTaskListenerActsOnce() {
        TaskService service = new TaskService();
        List<ReactContext> seen = new ArrayList<>();
        host.reactInstanceEventListeners.add(new ReactHostInitListener(host, new HeadlessAppLoader.Params("key"), new AppLoadedCallback(service, "sync")));
        host.reactInstanceEventListeners.add(seen::add);
        // Both contexts reach the plain listener. The headless loader records only the first one
        // under "key", and the service gets a single ("sync", true) call.
        ReactContext first = complete(false), second = complete(false);
        assertEquals(List.of(first, second), seen);
        assertSame(first, RNHeadlessAppLoaderKt.appRecords.get("key"));
        assertEquals(List.of(new Pair<>("sync", true)), service.calls);
    }

    @Test
    public void otherHostHooks() {
        ComponentSpec spec = new ComponentSpec();
        // Index 25 over a ReactHostOwner turns a component spec into a rule. With no dev support
        // manager it returns a disabled ConstRule tied to the application context.
        SwitchFunction build = new SwitchFunction(25, new ReactHostOwner(context, host));
        ConstRule rule = (ConstRule) build.invoke(spec);
        assertTrue(rule.spec == spec && rule.context == context.getApplicationContext() && !rule.enabled);
        // A dev support manager that returns false still yields a rule; one that returns true
        // yields null.
        host.devSupportManager = () -> false;
        assertNotNull(build.invoke(spec));
        host.devSupportManager = () -> true;
        assertNull(build.invoke(spec));
        ReactHostInspectorTarget target = new ReactHostInspectorTarget();
        FrameTimingSequence timings = new FrameTimingSequence();
        // Index 26 appends the frame timings to the inspector target.
        new SwitchFunction(26, target).invoke(timings);
        assertEquals(List.of(timings), target.frameTimings);
    }
}
