package unnamed;

import java.time.Instant;
import java.time.ZoneId;

// Tracks the days something was used: day keys kept in the prefs' sets, and a count entry.
public final class UsageTracker {
    public static final PrefKey countKey = new PrefKey();

    // The local date, e.g. "2024-05-01", so the key moves on at midnight.
    public String dayKey(long now) {
        return Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }
}
