/*
 * Holds a failure cause and an int handled flag. The flag is volatile and reached through a field
 * updater, so it can be changed atomically without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The final state of a coroutine that failed or was cancelled: its cause, and whether the
 * exception has been handled (1) or not (0), read and set through handledUpdater.
 */
public class CompletedExceptionally extends FailedResult {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

    private volatile int _handled$volatile;
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        // Stored as 1 or 0 because AtomicIntegerFieldUpdater works only on int fields.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
