package unnamed;

public final class FutureFailure {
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
}
