/*
 * Two CancellationException subclasses with a fixed message, plus an object whose members forward
 * their arguments unchanged to other helpers. listOf returns an immutable single-element list. As
 * cancellations, the exceptions end a job without counting as a failure that spreads to its
 * parent.
 */
package unnamed

import java.util.concurrent.CancellationException

/*
 * JobLauncher's helpers besides its frames (LaunchEmitContinuation, RestartEmitContinuation).
 */

/** Why JobLauncher cancels the job of the previous value when a new one arrives. */
class LaunchCancelled : CancellationException("Child of the scoped flow was cancelled")

/** The same, for the restarting variant. */
class RestartCancelled : CancellationException("Child of the scoped flow was cancelled")

/**
 * Another name for CollectionUtils2's launch helper (itself CoroutineHelpers.launch): starts
 * block in scope; bit 0 of mask leaves context out.
 */
object KotlinHelpers {
    @JvmStatic
    fun launch(scope: CoroutineScope2, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int): kotlinx.coroutines.Job =
        CollectionUtils2.launch(scope, context, block, mask)

    /** A one-element list (kotlin's listOf(element) under the name the compiled lambdas call). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    /**
     * Runs block on context and suspends frame until it returns (Builders.withContext): the result,
     * or the program's suspension marker when frame will be resumed later.
     */
    @JvmStatic
    fun withContext(context: kotlin.coroutines.CoroutineContext, block: Any, frame: kotlin.coroutines.Continuation<*>): Any? =
        Builders.withContext(context, block, frame)
}
