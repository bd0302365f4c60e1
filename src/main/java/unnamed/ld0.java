package unnamed;

// A camera the repository holds; t() gives its info.
public interface ld0 {
    fd0 t();
}
