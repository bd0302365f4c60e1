package unnamed;

import java.util.Map;

// A camera capture's observed values by key.
public final class CaptureSnapshot {
    public final Map<?, ?> values;

    public CaptureSnapshot(Map<?, ?> values) {
        this.values = values;
    }
}
