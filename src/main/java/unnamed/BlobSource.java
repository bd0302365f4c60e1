package unnamed;

// A source of blobs.
public interface BlobSource {
}
