package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// A boolean that threads can test and set in one step.
public final class AtomicFlag extends AtomicBoolean {
    public AtomicFlag(boolean initialValue) {
        super(initialValue);
    }
}
