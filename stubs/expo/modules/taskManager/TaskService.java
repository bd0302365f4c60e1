// Stand-in for Expo task manager's TaskService: onHeadlessAppLoaded(...) is told whether the headless app of an app scope key has loaded, and records both in order.
package expo.modules.taskManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class TaskService {
    public final List<Pair<String, Boolean>> calls = new ArrayList<>();

    public static void onHeadlessAppLoaded(TaskService service, String appScopeKey, Boolean success) {
        service.calls.add(new Pair<>(appScopeKey, success));
    }
}
