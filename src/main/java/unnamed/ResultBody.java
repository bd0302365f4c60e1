package unnamed;

// A result's body; handed in by the caller.
public interface ResultBody {
    ResultType getType();
}
