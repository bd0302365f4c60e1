package unnamed;

// What a context wrapper offers its users.
public interface ContextWrapperApi {
}
