/*
 * Carries one CompletableDeferred that starts incomplete; awaiting done suspends until someone
 * completes it, and only the first completion counts.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.CompletableDeferred

/**
 * A request that is awaited until whoever handles it completes [done] (ActionModeCoroutine's last
 * kind publishes it in SuspendTaskLambda.current while it waits).
 */
class PendingRequest {
    val done: CompletableDeferred<Unit> = CompletableDeferred()
}
