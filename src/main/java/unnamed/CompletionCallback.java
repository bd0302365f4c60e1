package unnamed;

public interface CompletionCallback {
    void consumeVoid(Object v);

    void closeQuietly(Throwable t);
}
