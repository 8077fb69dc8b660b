package unnamed;

/**
 * The failure a future completed with: its cause. Not final, so a future that carries its failure
 * (the listener's fast path in DispatchRunnable2) can be one.
 */
public class FutureFailure {
    /**
     * Shared instance for a failed future that has no specific cause.
     */
    public static final FutureFailure failure = new FutureFailure(new FallbackThrowable("Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FutureFailure(Throwable cause) {
        // A null cause throws at once.
        cause.getClass();
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
