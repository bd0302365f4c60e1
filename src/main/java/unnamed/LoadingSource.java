package unnamed;

import java.io.IOException;

// A source and its loader; a failed read leaves its IOException here.
public final class LoadingSource {
    public interface Loader {
        void checkError() throws IOException;
    }

    public final Loader loader;
    public IOException pendingError;

    public LoadingSource(Loader loader) {
        this.loader = loader;
    }
}
