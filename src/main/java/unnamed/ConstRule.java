package unnamed;

import android.content.Context;

// A rule over a component spec and the application context, with its enabled flag.
public final class ConstRule {
    public final ComponentSpec spec;
    public final Context context;
    public final boolean enabled;

    public ConstRule(ComponentSpec spec, Context context, boolean enabled) {
        this.spec = spec;
        this.context = context;
        this.enabled = enabled;
    }
}
