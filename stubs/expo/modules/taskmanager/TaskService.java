// Stand-in for Expo task manager's TaskService: e(...) is told about a task by name with a flag, and records both in order.
package expo.modules.taskmanager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class TaskService {
    public final List<Pair<String, Boolean>> calls = new ArrayList<>();

    public static void e(TaskService service, String taskName, Boolean flag) {
        service.calls.add(new Pair<>(taskName, flag));
    }
}
