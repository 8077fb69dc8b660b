/*
 * A future guarded by its own monitor. finish is the single completion path for complete, fail and
 * cancel, and only its first call wins. Listeners registered before completion are queued and run
 * after the lock is released; later ones run at once. get blocks in wait until finish calls
 * notifyAll, and result turns the stored outcome into a value or an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future a media controller's builder returns: it completes with the controller once both the
 * controller exists (controller) and its session connection is done (ready), whichever comes
 * last; complete/fail finish it once and run the listeners on their executors.
 */
public final class ConnectionFuture implements ExecutingFuture {
    public MediaControllerHost controller;
    public boolean ready;
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Records the controller; the future completes now if the connection is already ready. */
    public void setController(MediaControllerHost controller) {
        // If ready is still false, the future stays pending here and completes only through a
        // later complete call.
        this.controller = controller;
        if (ready) {
            complete(controller);
        }
    }

    public boolean complete(Object result) {
        return finish(result, null, false);
    }

    public boolean fail(Throwable error) {
        return finish(null, error, false);
    }

    private boolean finish(Object result, Throwable error, boolean cancel) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = error;
            cancelled = cancel;
            // Listeners are copied and cleared under the lock, then run outside it, so a listener
            // that calls back into this future cannot deadlock or run twice.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        synchronized (this) {
            // This check happens under the lock, so a listener cannot be added after finish has
            // taken its copy and then be lost.
            if (!done) {
                listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (finish(null, null, true)) {
            if (controller != null) {
                // A cancelled future still releases a controller that was already set. Cancelling
                // after completion returns false and releases nothing.
                controller.release();
            }
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups.
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed, so each wakeup waits only the remaining time; for example, with
        // 100 ms given and 30 ms already passed, it waits 70 ms more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
