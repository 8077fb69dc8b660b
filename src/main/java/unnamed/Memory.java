/*
 * Looks up the Job held in a coroutine context. The single static method delegates to kotlinx
 * getJob, which throws IllegalStateException when the context carries no Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Reads what a coroutine context holds for its users (ActionDispatcher5 kind 20, a lazy value
 * over a scope): fromContext gives the context's job, the handle that the scope's work lives and
 * is cancelled with. Inferred from the call alone (a scope's context in, one value out).
 */
public final class Memory {
    private Memory() {
    }

    public static kotlinx.coroutines.Job fromContext(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }
}
