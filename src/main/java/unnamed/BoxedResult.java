/*
 * Wraps a result object and unwraps it before asking ResultKt for its failure.
 */
package unnamed;

/**
 * Result helpers: a is the failure a result carries, or null when it
 * succeeded (ResultKt.exceptionOrNull). An instance is a boxed result (kotlin.Result).
 */
public final class BoxedResult {
    /** The boxed result (kotlin.Result): the value, or a ResultFailureValue failure in its place. */
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    /**
     * A BoxedResult is unwrapped first; any other object goes to ResultKt.exceptionOrNull as it
     * is.
     */
    public static Throwable exceptionOrNull(Object result) {
        return ResultKt.exceptionOrNull(result instanceof BoxedResult ? ((BoxedResult) result).value : result);
    }
}
