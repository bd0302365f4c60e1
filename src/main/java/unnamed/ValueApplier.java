/*
 * Applies a new value to the serializable holder it is given.
 */
package unnamed;

import java.io.Serializable;

public interface ValueApplier {
    void applyValue(Serializable holder, Object newValue);
}
