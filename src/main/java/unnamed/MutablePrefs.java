package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Preferences being edited; frozen once handed back, after which they refuse changes.
public final class MutablePrefs {
    public final Map<PrefKey, Object> entries = new LinkedHashMap<>();
    public boolean frozen;

    // A copy, so entries may change while it is walked.
    public Map<PrefKey, Object> asMap() {
        return new LinkedHashMap<>(entries);
    }

    public void checkNotFrozen() {
        Checks.checkState("Preferences are frozen", !frozen);
    }

    public void set(PrefKey key, Object value) {
        checkNotFrozen();
        entries.put(key, value);
    }
}
