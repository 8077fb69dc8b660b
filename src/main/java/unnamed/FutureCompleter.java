/*
 * Completes a CompleterFuture through its delegate, then lets go of it. set and setException take
 * the same steps: mark the attempt, read future once into a local, and ask the delegate to
 * complete. All references are released only when the delegate reports success. Any later call
 * finds future null and returns false without touching anything.
 */
package unnamed;

/**
 * The completing side of a callback-to-future adapter (AndroidX's CallbackToFutureAdapter.Completer):
 * set and setException complete its future (the first call wins) and then drop the references;
 * attemptedSetting records that a result was offered; tag describes the operation for errors.
 */
public final class FutureCompleter implements Completer {
    public Object tag;
    public CompleterFuture future;
    public CompleterFuture.Resolvable cancellationFuture = new CompleterFuture.Resolvable();
    /**
     * Set even when completion fails, so it records that a result was offered, not that one was
     * accepted.
     */
    public boolean attemptedSetting;

    public FutureCompleter(CompleterFuture future, Object tag) {
        this.future = future;
        this.tag = tag;
    }

    @Override
    public boolean set(Object value) {
        attemptedSetting = true;
        CompleterFuture target = future;
        // A null future means an earlier call already completed and released it. Otherwise the
        // delegate's own result decides.
        boolean completed = target != null && target.delegate.set(value);
        if (completed) {
            release();
        }
        return completed;
    }

    @Override
    public boolean setException(Throwable throwable) {
        attemptedSetting = true;
        CompleterFuture target = future;
        boolean completed = target != null && target.delegate.setException(throwable);
        if (completed) {
            release();
        }
        return completed;
    }

    /**
     * Also clears cancellationFuture, so nothing may use it after a successful set or
     * setException.
     */
    private void release() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
