/*
 * Extracts the exception from a result slot. The program's Failure is checked first, then
 * kotlin.Result.Failure; any other value, null included, yields null.
 */
package unnamed;

/**
 * Reading a result slot (the value a continuation resumes with): exceptionOrNull gives the
 * exception of a failed result, whether it is the program's Failure or Kotlin's own
 * Result.Failure, and null for a value.
 */
public final class FailureKt {
    private FailureKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
