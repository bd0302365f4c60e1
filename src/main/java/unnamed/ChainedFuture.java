package unnamed;

// A future that takes its result from one completer.
public final class ChainedFuture {
    public ResultCompleter completer;
}
