package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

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

    public RunnableTask(Object target, int kind) {
        this(target, kind, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((CallbackHandler) target).listener.onNotified();
                break;
            case 7:
                // A failed instance task goes to the host's error path.
                ((ReactHostImpl) target).handleHostException(((TaskResult) arg).error);
                break;
            case 15:
                PendingResult result = ((ResultSource) arg).result;
                try {
                    result.value = ((Callable) target).call();
                } catch (Exception e) {
                    result.error = e;
                }
                break;
            case 20:
                // Delivers a posted error on the handler's thread.
                ((CallbackHandler) target).listener.onError((Exception) arg);
                break;
            case 22:
                {
                    // The watcher's stop on the main thread: capture is already off, so the camera is unbound, then
                    // the stop's action (if any) settles the promise.
                    FaceWatcher watcher = (FaceWatcher) target;
                    if (watcher.cameraProvider != null) {
                        watcher.cameraProvider.unbindAll();
                    }
                    if (arg != null) {
                        ((Function0) arg).invoke();
                    }
                    break;
                }
        }
    }
}
