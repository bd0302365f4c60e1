/*
 * Builds a SourceLoader from the loader registry it is handed.
 */
package unnamed;

public interface SourceLoaderFactory {
    SourceLoader createSource(LoaderRegistry registry);
}
