package unnamed;

/**
 * A failed outcome (a Result's failure as some callers build it): exception is what was thrown,
 * null for a failure that carries none. Every instance has the same string form, "Failed".
 */
public class FailedResult {
    public final Throwable exception;

    public FailedResult() {
        this(null);
    }

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return ("Failed");
    }
}
