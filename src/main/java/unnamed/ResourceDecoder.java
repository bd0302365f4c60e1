/*
 * Contract for decoders: canDecode tests a source, and decode produces a resource at the given
 * size.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canDecode(Object source, DecodeOptions options);
    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
