/*
 * Posts either an exception or a runnable through a handler.
 */
package unnamed;

public interface HandlerNotifier {
    void postError(Exception e);

    void postRunnable();
}
