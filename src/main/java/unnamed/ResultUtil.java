package unnamed;

// Kotlin's Result.exceptionOrNull for a value that is either a result or a ResultFailure.
public final class ResultUtil {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
