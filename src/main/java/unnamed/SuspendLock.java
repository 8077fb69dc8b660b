/*
 * MutationJob subclass whose one-argument lock calls the two-argument lock with a null owner and
 * returns whatever that call returns.
 */
package unnamed;

/**
 * MutationJob (the coroutine mutex) with the one-argument lock the state machines call: lock
 * without an owner, returning COROUTINE_SUSPENDED while the frame waits for it.
 */
public final class SuspendLock extends MutationJob {
    public final Object lock(Continuation continuation) {
        return lock(null, continuation);
    }
}
