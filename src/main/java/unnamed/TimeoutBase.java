/*
 * Keeps a per-wait timeout and an optional absolute deadline in System.nanoTime terms, with fluent
 * setters that return the same instance so calls can be chained. Callers poll throwIfReached
 * between blocking steps; it checks interruption before the deadline. NONE overrides every setter
 * to return itself unchanged, so the shared instance never gains a limit.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A time limit on an I/O operation: a timeout for each single wait and an optional deadline for the
 * whole job. throwIfReached fails once the deadline has passed or the thread was interrupted. NONE
 * has neither and ignores attempts to set them.
 */
public class TimeoutBase {
    public static final TimeoutBase NONE = new TimeoutBase() {
        @Override
        public TimeoutBase timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };

    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public TimeoutBase timeout(long timeout, TimeUnit unit) {
        // Zero is accepted, the same value clearTimeout restores. A negative value throws before
        // the field changes.
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeout);
        }
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return this.timeoutNanos;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        // A deadline that was never set, or was cleared, throws here rather than returning a stale
        // value, because clearDeadline only drops the flag.
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    public TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public TimeoutBase clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public TimeoutBase clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting and comparing with zero stays correct across nanoTime wraparound, where
        // comparing the two values directly would not. With a deadline of 100 and now at 150, the
        // difference is -50, so it throws.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
