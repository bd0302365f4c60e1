package unnamed;

// Receives a started output once it completes; the caller hands it in.
public interface OutputListener {
    void accept(Object output);
}
