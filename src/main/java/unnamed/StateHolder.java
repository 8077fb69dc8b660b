/*
 * Pairs an atomic reference, initially null, with a mutation job; value is the same
 * AtomicReference object as reference. runExclusive wraps the holder and block in a coroutine task
 * and runs it with the given continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder extends MutationGuard {
    public final AtomicReference<Object> reference = new AtomicReference<>(null);
    public final MutationJob mutex = new MutationJob();
    /** The held reference under the name ActionDispatcher5 kind 5 reads it by. */
    public final AtomicReference<Object> value = reference;

    public static Object runExclusive(StateHolder holder, ValueCallback3 block, Continuation continuation) {
        CoroutineTask task = new CoroutineTask(holder, block, null);
        Object result = FileSourceOpener.withScope(task, continuation);
        return result;
    }

}
