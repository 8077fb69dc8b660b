/*
 * Wraps a handler so that an emission is passed on only while the collection is open and only from
 * the collecting Job. Otherwise check throws IllegalStateException before handler sees the value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
 * The handler a source emits into while it runs (a safe collector): each value goes on to
 * handler, but only from the coroutine that started the collection (same Job) and only until
 * releaseIntercepted ends it.
 */
class ContextualCollector(val handler: AuthHandler, val collectContext: CoroutineContext) : AuthHandler {
    private var released = false

    override suspend fun handle(value: Any?): Any? {
        check(!released) { "Flow invariant is violated: emission after the collection ended" }
        // Jobs are compared by identity; when neither context has a Job, both sides are null and
        // the emission passes.
        val job = coroutineContext[Job]
        check(job === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine ($job) than the collector's (${collectContext[Job]})"
        }
        return handler.handle(value)
    }

    /** Ends the collection: later emissions fail. */
    fun releaseIntercepted() {
        released = true
    }
}
