/*
 * Pairs an int kind with a content source, both fixed when the pair is constructed.
 */
package unnamed;

public final class WrappedSource {
    public final int kind;
    public final ContentSource source;

    public WrappedSource(int kind, ContentSource source) {
        this.kind = kind;
        this.source = source;
    }
}
