/*
 * A single no-argument callback, closeSource, for implementers to supply.
 */
package unnamed;

public interface ErrorThrower {
    void closeSource();
}
