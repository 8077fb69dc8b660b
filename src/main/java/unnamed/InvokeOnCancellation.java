/*
 * Cancellation handler that forwards the cancelling Throwable to a callback; an atomic flag
 * ensures repeated or concurrent onCancel calls invoke the callback only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancellation extends CancelHandler {
    /**
     * The updater is bound by name to _invoked$volatile, so renaming that field breaks it when the
     * class loads.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancellation.class, "_invoked$volatile");
    public final CancellationCallback handler;
    private volatile int _invoked$volatile;

    public InvokeOnCancellation(CancellationCallback handler) {
        this.handler = handler;
        _invoked$volatile = 0;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void onCancel(Throwable th) {
        // Runs the handler at most once
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
