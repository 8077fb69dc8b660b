/*
 * Subclasses decide isOneShot and onCancel; invoke is final, so every call reaches onCancel with
 * the same cause, and isOnCancelling can be overridden to return false.
 */
package unnamed;

/**
 * A handler registered on a job for its cancellation: onCancel receives the cause. isOnCancelling
 * tells the job to call it as soon as cancelling starts rather than on final completion, and a
 * one-shot handler is removed once it ran.
 */
public abstract class CancelHandler {
    public abstract boolean isOneShot();

    public abstract void onCancel(Throwable cause);

    public boolean isOnCancelling() {
        return true;
    }

    public final void invoke(Throwable cause) {
        onCancel(cause);
    }
}
