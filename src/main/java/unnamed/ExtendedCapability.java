/*
 * Capability subtype that adds no members of its own.
 */
package unnamed;

public interface ExtendedCapability extends Capability {}
