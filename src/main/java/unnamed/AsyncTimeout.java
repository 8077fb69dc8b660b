/*
 * Runs a timer on one shared daemon thread that marks a call as timed out, using the timeout and
 * deadline held by TimeoutBase. enter and exit must alternate: enter arms a task for whichever of
 * the timeout and the deadline comes first, and exit cancels it and returns whether it fired. The
 * task checks inQueue under the same lock that enter and exit hold, so a task that runs after exit
 * does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that a watchdog thread fires while a call is in progress: enter() starts the timer
 * from the timeout and deadline set on it, exit() stops it and reports whether it fired. Subclasses
 * override timedOut() to interrupt the blocked call (for example by closing a socket).
 */
public class AsyncTimeout extends TimeoutBase {
    /**
     * The single daemon thread does not keep the JVM alive, and timedOut calls from all instances
     * run one after another on it.
     */
    private static final ScheduledThreadPoolExecutor WATCHDOG = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private ScheduledFuture<?> pending;
    private boolean inQueue;
    /**
     * timedOut writes this outside the lock on the watchdog thread; volatile makes that write
     * visible to exit.
     */
    private volatile boolean fired;

    public final void enter() {
        synchronized (this) {
            if (inQueue) {
                // A second enter before exit would leave the first task armed, so it is refused.
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            long timeoutNanos = timeoutNanos();
            boolean hasDeadline = hasDeadline();
            // Neither a timeout nor a deadline: nothing to watch.
            if (timeoutNanos == 0L && !hasDeadline) {
                return;
            }
            long now = System.nanoTime();
            long waitNanos;
            if (timeoutNanos != 0L && hasDeadline) {
                // With both set, the earlier one wins: a 5 s timeout with a deadline 2 s away
                // waits 2 s.
                waitNanos = Math.min(timeoutNanos, deadlineNanoTime() - now);
            } else if (timeoutNanos != 0L) {
                waitNanos = timeoutNanos;
            } else {
                // A deadline already past gives a negative wait, which the max below clamps to 0
                // so the task runs at once.
                waitNanos = deadlineNanoTime() - now;
            }
            inQueue = true;
            fired = false;
            pending = WATCHDOG.schedule(() -> {
                synchronized (AsyncTimeout.this) {
                    // exit has already run, so the call finished in time and nothing fires.
                    if (!inQueue) {
                        return;
                    }
                    fired = true;
                }
                // Called outside the lock, so a subclass that blocks here, such as one closing a
                // socket, does not hold up enter or exit.
                timedOut();
            }, Math.max(0L, waitNanos), TimeUnit.NANOSECONDS);
        }
    }

    // Stops the timer; true when it fired while the call was running.
    public final boolean exit() {
        synchronized (this) {
            // False when enter armed nothing (no timeout and no deadline) or when exit was already
            // called.
            if (!inQueue) {
                return false;
            }
            inQueue = false;
            if (pending != null) {
                // false lets a task that is already running finish; that task sets fired under
                // this same lock, so the value returned below tells whether it got there first.
                pending.cancel(false);
                pending = null;
            }
            return fired;
        }
    }

    // Called on the watchdog thread when the timer fires; the base class only records it.
    protected void timedOut() {
        fired = true;
    }

    // The exception to throw for a timed-out call, with cause as its cause when given.
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
