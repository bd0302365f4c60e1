package unnamed;

import android.content.Context;

// Owns a React host and the context it runs in.
public final class ReactHostOwner {
    public final Context context;
    private final ReactHostRef reactHost;

    public ReactHostOwner(Context context, ReactHostRef reactHost) {
        this.context = context;
        this.reactHost = reactHost;
    }

    public ReactHostRef getReactHost() {
        return reactHost;
    }
}
