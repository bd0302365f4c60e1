package unnamed;

// A value kept in a state record; handed in by the caller.
public interface StateValue {
}
