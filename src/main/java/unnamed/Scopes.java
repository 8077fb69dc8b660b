/*
 * Static wrappers over kotlinx.coroutines. create builds a ScopeContext, cancel cancels a scope
 * with a cause, and runScoped delegates to coroutineScope.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scope helpers: create gives a scope over the context with a job of its own (unless the
 * context has one), cancel cancels that job; runScoped runs a suspending block in a new
 * coroutine scope that waits for all its children (coroutineScope).
 */
public final class Scopes {
    private Scopes() {
    }

    public static ScopeContext create(CoroutineContext context) {
        // A context with no Job gets a new one added, so cancel has a job to cancel. A context
        // that already has a Job keeps it, and the scope then shares that job's lifetime.
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new ScopeContext(context);
    }

    public static void cancel(ScopeContext scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Returns either the block's result or the suspension marker, as coroutineScope does.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
