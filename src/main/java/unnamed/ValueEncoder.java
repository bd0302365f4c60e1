package unnamed;

import java.io.IOException;

// Writes a value through the context the caller hands in.
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
