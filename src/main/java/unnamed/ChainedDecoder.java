package unnamed;

// A decoder over the next one in the chain, with its config.
public final class ChainedDecoder implements Decoder {
    public final Decoder next;
    public final int kind;
    public final DecoderConfig config;

    public ChainedDecoder(Decoder next, int kind, DecoderConfig config) {
        this.next = next;
        this.kind = kind;
        this.config = config;
    }
}
