/*
 * Hands out a ComponentFactory through its single getter.
 */
package unnamed;

public interface FactoryProvider {
    ComponentFactory getFactory();
}
