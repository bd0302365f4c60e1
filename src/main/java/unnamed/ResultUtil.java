package unnamed;

import kotlin.Result;

// Kotlin's Result.exceptionOrNull for a value that is either a result or a Result.Failure.
public final class ResultUtil {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
