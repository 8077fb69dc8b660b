/*
 * Thin adapter: every method forwards to one CompleterFuture.Resolvable, so completion,
 * cancellation and listener behaviour all belong to the delegate. SessionProcessor5 completes one
 * and reads set's boolean to learn whether its value was taken.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future its creator completes (Guava's SettableFuture): set gives the result, setException the
 * failure, the first completion wins; listeners run when it completes. Built on the resolvable
 * future CompleterFuture uses.
 */
public final class SettableFuture implements ExecutingFuture {
    /**
     * Public, so code holding this object can also reach the delegate directly.
     */
    public final CompleterFuture.Resolvable delegate = new CompleterFuture.Resolvable();

    public boolean set(Object result) {
        // Returns the delegate's answer; false means this value was not stored because an earlier
        // completion won.
        return delegate.set(result);
    }

    public boolean setException(Throwable throwable) {
        return delegate.setException(throwable);
    }

    /**
     * ExecutingFuture's listener hook; it has the same effect as addListener.
     */
    @Override
    public void execute(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    public void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
