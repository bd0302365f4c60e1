package unnamed;

// What a resource decoder returns.
public interface DecodedResource {
}
