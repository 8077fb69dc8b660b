/*
 * Waiter for a coroutine instead of a thread: its thread is cleared, so the inherited unpark does
 * nothing, and resumeWith forwards the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A waiter that is a suspended coroutine: resumeWith resumes it with the result. */
public final class WaiterImpl extends Waiter {
    public final Continuation continuation;

    public WaiterImpl(Continuation continuation) {
        this.thread = null;
        this.continuation = continuation;
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
