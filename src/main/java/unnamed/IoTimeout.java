/*
 * Checks between I/O steps whether to stop; callers set hasDeadline and deadlineNanoTime
 * themselves.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * A timeout for an I/O operation: a deadline (System.nanoTime based) once hasDeadline is set.
 * throwIfReached() fails when the thread was interrupted or the deadline has passed.
 */
public class IoTimeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public final void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting before comparing stays correct across nanoTime overflow, and a deadline
        // equal to now (difference 0) already throws.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
