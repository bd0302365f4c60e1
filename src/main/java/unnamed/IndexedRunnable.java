package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

// A runnable whose work is picked by index; only case 7 is used.
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final Object arg;

    public IndexedRunnable(Object target, int index, Object arg) {
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (index) {
            case 7:
                // A failed instance task goes to the host's error path.
                ((ReactHostImpl) target).handleHostException(((TaskResult) arg).error);
                break;
        }
    }
}
