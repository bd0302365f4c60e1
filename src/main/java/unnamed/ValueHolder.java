package unnamed;

import java.io.Serializable;

// Names the store slot a value goes to, and keeps the last value it was updated with.
public final class ValueHolder implements Serializable {
    public final int slot;
    public double value;

    public ValueHolder(int slot) {
        this.slot = slot;
    }

    public void update(double value) {
        this.value = value;
    }
}
