package unnamed;

import com.facebook.react.common.LifecycleState;

// A React host's lifecycle state, and the logger its steps go to.
public final class LifecycleTracker {
    public LifecycleState state = LifecycleState.BEFORE_CREATE;
    public final StateLogger logger;

    public LifecycleTracker(StateLogger logger) {
        this.logger = logger;
    }
}
