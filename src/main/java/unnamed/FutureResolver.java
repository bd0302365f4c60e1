/*
 * Produces a result by way of the completer it is handed.
 */
package unnamed;

public interface FutureResolver {
    Object setResult(ResultCompleter completer);
}
