package unnamed;

// Holds the record its state value is stored in.
public final class StateHolder {
    public StateRecord record;
}
