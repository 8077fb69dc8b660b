/*
 * Delegates every timeout query and setter to a replaceable TimeoutBase. delegate is a plain
 * mutable field read afresh on each call, so reassigning it redirects all later calls at once.
 * Calls already made keep whatever the old delegate returned.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that forwards everything to delegate, which can be swapped (a closed source sets it
 * to TimeoutBase.NONE so the old one no longer applies).
 */
public final class ForwardingTimeout extends TimeoutBase {
    public TimeoutBase delegate;

    public ForwardingTimeout(TimeoutBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public TimeoutBase timeout(long timeout, TimeUnit unit) {
        // Returns what the delegate returns rather than this, so a chained call continues on the
        // delegate itself.
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public TimeoutBase deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public TimeoutBase clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public TimeoutBase clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        // Whether this throws, and when, depends entirely on the current delegate.
        this.delegate.throwIfReached();
    }
}
