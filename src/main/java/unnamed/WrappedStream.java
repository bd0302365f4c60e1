package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

// The mark-supporting wrapper that LimitedInputStream's mode 1 reads through; buffering keeps the
// marked bytes so reset() can rewind.
public final class WrappedStream extends BufferedInputStream {
    public WrappedStream(InputStream in) {
        super(in);
    }
}
