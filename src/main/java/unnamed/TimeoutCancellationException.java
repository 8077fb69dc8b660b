/*
 * Cancellation for an elapsed timeout, whose message names the wait; for example, 500 gives "Timed
 * out waiting for 500 ms". fillInStackTrace installs the shared empty trace instead of capturing
 * one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {

    public TimeoutCancellationException(final long timeoutMillis) {
        super("Timed out waiting for " + timeoutMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(ComposeRuntime.EMPTY_STACK_TRACE);
        return this;
    }
}
