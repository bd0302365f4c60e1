package unnamed;

import java.io.Serializable;

// Names the store slot a value goes to.
public final class ValueHolder implements Serializable {
    public final int slot;

    public ValueHolder(int slot) {
        this.slot = slot;
    }
}
