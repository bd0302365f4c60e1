package unnamed;

import android.content.Context;

// Loads a resource id of the context's resources through the opener.
public final class ContextSourceLoader implements SourceLoader {
    public final Context context;
    public final RawResourceOpener opener;

    public ContextSourceLoader(Context context, RawResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }

    @Override
    public Object load(Object model) {
        return opener.openRawResourceForDrawable((Integer) model, context.getTheme(), context.getResources());
    }
}
