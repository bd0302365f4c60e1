/*
 * Has one hook for a completed value and another for a failure's Throwable.
 */
package unnamed;

public interface CompletionCallback {
    void consumeVoid(Object value);

    void closeQuietly(Throwable t);
}
