/*
 * Both methods are one-line delegates to ResultUtils.exceptionOrNull, so either name gives the
 * same answer for the same outcome.
 */
package unnamed;

/**
 * Reads the outcome of a runCatching-style call (a value, or a Failure holding the exception):
 * another name for ResultUtils' exceptionOrNull.
 */
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable failureCause(Object outcome) {
        return ResultUtils.exceptionOrNull(outcome);
    }

    public static Throwable errorOf(Object outcome) {
        return ResultUtils.exceptionOrNull(outcome);
    }
}
