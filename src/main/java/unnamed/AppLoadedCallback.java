package unnamed;

import expo.modules.taskManager.TaskService;

// Told whether a headless app has loaded: passes the answer on to the task service for the app scope key.
public final class AppLoadedCallback {
    public final TaskService taskService;
    public final String appScopeKey;

    public AppLoadedCallback(TaskService taskService, String appScopeKey) {
        this.taskService = taskService;
        this.appScopeKey = appScopeKey;
    }
}
