package unnamed;

// Completes a chained future with a value, a failure or a cancellation; handed in by the caller.
public interface ResultCompleter {
    void set(Object value);

    void setException(Throwable t);

    void setCancelled();
}
