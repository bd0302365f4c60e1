package unnamed;

import java.util.ArrayList;
import java.util.List;

// The registered callbacks, shared between threads under the list's lock.
public final class CallbackRegistry {
    public final List<CallbackEntry> callbacks = new ArrayList<>();
}
