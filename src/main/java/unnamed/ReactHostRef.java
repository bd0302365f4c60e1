package unnamed;

// A React host; ReactHostImpl is the one the app uses.
public interface ReactHostRef {
}
