/*
 * SyncClock holds the shared state. receive publishes events to a state flow that
 * SyncHelper.awaitPosition waits on, and sendPosition feeds a conflated channel while skipping
 * repeats. Each SyncHost makes its own clock unless one is passed in.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The reading-position sync pieces that PositionSyncCoroutine drives (inferred from it): a host
 * holding its clock; the clock, which records positions received from a source and queues the
 * positions to send; where a received position came from; and a received position with its
 * payload.
 */
class SyncHost(val clock: SyncClock = SyncClock())

/** Where a received position came from. */
enum class SyncSource { UserInput }

/** A position (in the reader's units) and what came with it (null: nothing). */
class SyncEvent(val position: Long, val payload: Any?)

class SyncClock {
    /** The last position received, null before any. */
    val received = MutableStateFlow<SyncEvent?>(null)

    /** The source of the last position received. */
    @Volatile
    var lastSource: SyncSource? = null

    /** The last position queued for sending (-1: none). */
    @Volatile
    var sentPosition: Long = -1L

    /** The positions to send, the newest replacing one not yet taken. */
    val outgoing = Channel<Long>(Channel.CONFLATED)

    fun receive(source: SyncSource, event: SyncEvent) {
        // lastSource is set before the event is published, so it already names this source when
        // received changes.
        lastSource = source
        received.value = event
    }

    /** Queues position for sending unless it was the last one sent and force is false. */
    fun sendPosition(position: Long, force: Boolean) {
        // sentPosition starts at -1, so the first position other than -1 is always queued. Sending
        // 40 twice without force queues it only once, while force queues it again.
        if (force || position != sentPosition) {
            sentPosition = position
            outgoing.trySend(position)
        }
    }
}

object SyncHelper {
    /** The position clock has received, waiting at most timeout ms; -1 when none came in time. */
    suspend fun awaitPosition(clock: SyncClock, timeout: Long): Long =
        withTimeoutOrNull(timeout) { clock.received.filterNotNull().first().position } ?: -1L
}
