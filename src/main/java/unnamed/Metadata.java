package unnamed;

// A piece of metadata attached to media, such as ThumbnailMetadata.
public interface Metadata {
}
