/*
 * Exception holder for a cancelled PendingContinuation, with an int flag changed atomically
 * through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ContinuationCancelException extends ExceptionHolder {
    /**
     * The updater finds the field by its exact name string, so renaming _resumed$volatile or
     * making it non-volatile makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancelException.class, "_resumed$volatile");

    private volatile int _resumed$volatile = 0;

    public ContinuationCancelException(PendingContinuation continuation,
                                       Throwable cause, boolean handled) {

      // A null cause is replaced by a CancellationException whose message names the continuation.
      super(cause == null
                    ? new CancellationException("Continuation " + continuation + " was cancelled normally")
                    : cause, handled);
    }
}
