/*
 * Creates a Decoder from a given ChainedDecoder; implementations come from callers.
 */
package unnamed;

public interface DecoderFactory {
    Decoder createDecoder(ChainedDecoder decoder);
}
