/*
 * Keeps a single volatile result slot that complete fills at most once under the object's lock;
 * set, setException and cancel each wrap their input and go through complete. Threads in get block
 * on the same lock until notifyAll, and the listeners queued by execute are drained under the lock
 * but run after it is released. result turns the stored wrapper back into a return value or the
 * matching exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its owner resolves once (AndroidX's AbstractResolvableFuture): set, setException
 * or cancel, the first call wins. value is null while pending, then the result (NULL for a null
 * result), a Failure or a CancelledResult. Listeners given to execute run through their executor
 * once it is done. toString adds describe(), which a subclass overrides to say what is pending.
 */
public abstract class Describer {
    /**
     * Sentinel stored for a null result, because a null value means pending; set(null) stores it
     * and result maps it back to null.
     */
    static final Object NULL = new Object();

    /** A failed result: the exception the future was resolved with. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Written only inside complete's synchronized block but read without the lock by isDone,
     * isCancelled and toString, so it is volatile.
     */
    public volatile Object value;
    /**
     * Each entry is {runnable, executor}. Access is guarded by this object, and the list is
     * emptied when the future completes.
     */
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    /** What the pending future waits for, or null to say nothing. */
    public String describe() {
        return null;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledResult(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")));
    }

    private boolean complete(Object result) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            // A second completion returns false and changes nothing; for example, cancel after set
            // keeps the result.
            if (value != null) {
                return false;
            }
            value = result;
            // Wakes every thread blocked in either get method.
            notifyAll();
            // Listeners are copied and cleared under the lock but executed after it, so listener
            // code never runs while this object's lock is held.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    /** Runs the listener through executor once this future is done (at once if it is). */
    public void execute(Runnable runnable, Executor executor) {
        synchronized (this) {
            // This is checked under the same lock complete uses, so each listener is either queued
            // and later run by complete, or run here, exactly once.
            if (value == null) {
                listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    public boolean isDone() {
        return value != null;
    }

    public boolean isCancelled() {
        return value instanceof CancelledResult;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups; wait releases the lock while blocked.
        while (value == null) {
            wait();
        }
        return result(value);
    }

    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline comes from nanoTime, so wall-clock changes do not affect it, and each pass
        // waits only for the time left.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            // For example, get(2, SECONDS) on a pending future throws after about 2 s, with a
            // message that includes toString and therefore describe().
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result(value);
    }

    private static Object result(Object value) throws ExecutionException {
        // A cancelled future throws CancellationException with the cancel's exception as its
        // cause, not ExecutionException.
        if (value instanceof CancelledResult) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((CancelledResult) value).cause);
            throw cancelled;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        Object current = value;
        if (current instanceof CancelledResult) {
            builder.append("CANCELLED");
        } else if (current instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) current).exception).append(']');
        } else if (current != null) {
            builder.append("SUCCESS, result=[").append(current == NULL ? null : current).append(']');
        } else {
            builder.append("PENDING");
            String pending = describe();
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append(']');
            }
        }
        return builder.append(']').toString();
    }
}
