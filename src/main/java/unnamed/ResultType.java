package unnamed;

// A result's type, compared by identity.
public final class ResultType {
}
