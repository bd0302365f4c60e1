package unnamed;

// Completes a chained future; handed in by the caller.
public interface ResultCompleter {
}
