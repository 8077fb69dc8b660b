/*
 * A future that forwards execution, results and state to a CompleterTagDescriber created around
 * itself, while holding its owner only weakly. A successful cancel also clears the owner's tag and
 * future and sets its cancellationFuture to null, if the owner is still reachable. isCancelled
 * reads the delegate's stored value directly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ExecutingFuture {
    public final WeakReference ownerRef;
    public final CompleterTagDescriber delegate;

    public WeakFutureWrapper(Owner owner) {
        this.delegate = new CompleterTagDescriber(this);
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void execute(Runnable runnable, Executor executor) {
        this.delegate.execute(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read once before cancelling, so the check and the clearing below use the
        // same reference.
        Owner owner = (Owner) this.ownerRef.get();

        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if(cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.value instanceof CancelledResult;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
