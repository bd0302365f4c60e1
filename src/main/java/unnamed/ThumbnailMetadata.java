/*
 * Value object holding one presentation timestamp; two instances are equal when their timestamps
 * are equal.
 */
package unnamed;

public final class ThumbnailMetadata implements Metadata {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Compares the exact runtime class instead of using instanceof.
            if (ThumbnailMetadata.class == cls) {
                ThumbnailMetadata thumbnailMetadata = (ThumbnailMetadata) obj;
                return this.presentationTimeUs == thumbnailMetadata.presentationTimeUs;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed 527 to the LongHasher hash of the timestamp, so equal timestamps give equal
        // hashes.
        return LongHasher.hash(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
