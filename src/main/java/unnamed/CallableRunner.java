package unnamed;

import java.util.concurrent.Callable;

// A runnable whose work is picked by kind.
public final class CallableRunner implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallableRunner(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                PendingResult result = ((ResultSource) arg).result;
                try {
                    result.value = ((Callable) target).call();
                } catch (Exception e) {
                    result.error = e;
                }
                break;
        }
    }
}
