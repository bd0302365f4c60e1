package unnamed;

// A state's record: the value it holds now.
public final class StateRecord {
    public StateValue value;
}
