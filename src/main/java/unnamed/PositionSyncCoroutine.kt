/*
 * Picks, by kind, one of four calls on host.clock, each passing the same Long. It awaits a
 * position, records a user-input sync event, or sends a position with force set to true (kind 2)
 * or false (any other kind).
 */
package unnamed

import kotlin.Unit

internal class PositionSyncCoroutine(
    private val kind: Int,
    private val host: SyncHost,
    private val timeout: Long,
) {
    suspend fun run(): Any = when (kind) {
        0 -> SyncHelper.awaitPosition(host.clock, timeout)
        1 -> {
            host.clock.receive(SyncSource.UserInput, SyncEvent(timeout, null))
            Unit
        }
        2 -> {
            host.clock.sendPosition(timeout, force = true)
            Unit
        }
        else -> {
            host.clock.sendPosition(timeout, force = false)
            Unit
        }
    }
}
