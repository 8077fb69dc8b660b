/*
 * value is fixed at construction and is read only by the static helper.
 */
package unnamed;

/**
 * A boxed result of a block run elsewhere (a kotlin.Result as an object): value is the block's
 * value or a Failure holding what it threw. exceptionOrNull reads a result value, boxed or not.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The exception of a failed result value, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        // Unwraps one level first, so a boxed and an unboxed result give the same answer;
        // FailureResult.exceptionOrNull then decides.
        if (result instanceof Outcome) {
            result = ((Outcome) result).value;
        }
        return FailureResult.exceptionOrNull(result);
    }
}
