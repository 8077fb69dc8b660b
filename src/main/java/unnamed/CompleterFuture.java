/*
 * Exposes a Resolvable through the future interface, with every public method delegating to it.
 * Resolvable keeps done, cancelled, value and failure under its own monitor. The first of set,
 * setException or cancel records the outcome, wakes blocked get calls and hands off queued
 * listeners. Listeners added after that run straight away on their executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future a callback-to-future adapter hands out (AndroidX's CallbackToFutureAdapter.SafeFuture):
 * it reads through to delegate, the resolvable future its completer (FutureCompleter) sets.
 * Listeners run through their executor once it is done.
 */
public final class CompleterFuture implements ExecutingFuture {
    /**
     * One Resolvable per future, created with it. Whatever completes the future must reach this
     * field.
     */
    public final Resolvable delegate = new Resolvable();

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

    /** A future completed once, by set, setException or cancel (the first call wins). */
    public static final class Resolvable {
        /**
         * Each entry is a pair: index 0 holds the Runnable and index 1 its Executor.
         */
        private final ArrayList<Object[]> listeners = new ArrayList<>();
        private boolean done;
        private boolean cancelled;
        private Object value;
        private Throwable failure;

        public boolean set(Object result) {
            return complete(result, null, false);
        }

        public boolean setException(Throwable throwable) {
            return complete(null, throwable, false);
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return complete(null, null, true);
        }

        private boolean complete(Object result, Throwable throwable, boolean cancel) {
            ArrayList<Object[]> toRun;
            synchronized (this) {
                // A second completion returns false and changes nothing, so the first outcome is
                // never overwritten.
                if (done) {
                    return false;
                }
                done = true;
                cancelled = cancel;
                value = result;
                failure = throwable;
                // Wakes threads blocked in either get; they recheck done in their loops.
                notifyAll();
                // The list is copied and cleared inside the lock, and the listeners run outside
                // it. So no listener runs while the monitor is held, and none runs twice.
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Object[] listener : toRun) {
                ((Executor) listener[1]).execute((Runnable) listener[0]);
            }
            return true;
        }

        public void addListener(Runnable runnable, Executor executor) {
            synchronized (this) {
                // Checking done and queuing happen under one lock. A listener is therefore either
                // queued before completion or run directly after it, and is never lost.
                if (!done) {
                    listeners.add(new Object[]{runnable, executor});
                    return;
                }
            }
            // Runs outside the lock, on the caller's thread when the executor is direct.
            executor.execute(runnable);
        }

        public synchronized boolean isDone() {
            return done;
        }

        public synchronized boolean isCancelled() {
            return cancelled;
        }

        public synchronized Object get() throws InterruptedException, ExecutionException {
            // The loop rechecks done after each wake, so a spurious wakeup goes back to waiting.
            while (!done) {
                wait();
            }
            return result();
        }

        public synchronized Object get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            // Example: a 2-second timeout sets a deadline 2,000,000,000 ns ahead. Each wakeup
            // recomputes what is left and throws TimeoutException once nothing remains.
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                // timedWait releases the monitor while waiting, as wait does.
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            return result();
        }

        private Object result() throws ExecutionException {
            // Cancellation is checked first, and cancel stores no failure. A cancelled future
            // throws CancellationException, while one completed by setException wraps its cause in
            // ExecutionException.
            if (cancelled) {
                throw new CancellationException("Task was cancelled.");
            }
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }
    }
}
