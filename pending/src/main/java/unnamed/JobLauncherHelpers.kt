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
}
