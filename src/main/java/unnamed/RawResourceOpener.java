package unnamed;

import android.content.res.Resources;

import java.io.IOException;

// Opens a resource by id as a stream of the given type, and closes it after.
public interface RawResourceOpener {
    Object openRawResourceForDrawable(int id, Resources.Theme theme, Resources resources);

    void closeStream(Object stream) throws IOException;

    Class getStreamType();
}
