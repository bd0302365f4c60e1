package unnamed;

// Hands out the thing it provides.
public interface my4 {
    Object get();
}
