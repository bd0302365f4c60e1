package unnamed;

import kotlin.jvm.functions.Function0;

// A task posted to a handler; kind selects what it runs on target with arg.
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public RunnableTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                // Delivers a posted error on the handler's thread.
                ((CallbackHandler) target).listener.onError((Exception) arg);
                break;
            case 22:
                {
                    // The watcher's stop on the main thread: capture is already off, so the camera is unbound, then
                    // the stop's action (if any) settles the promise.
                    FaceMatcher2 watcher = (FaceMatcher2) target;
                    if (watcher.state != null) {
                        watcher.state.unbindAll();
                    }
                    if (arg != null) {
                        ((Function0) arg).invoke();
                    }
                    break;
                }
        }
    }
}
