/*
 * Small helpers for axis scrolling and drag stops. ScrollAxisLogic reads one axis from a packed
 * offset and scrolls in steps of a cumulative value. GestureNode holds an optional stop callback,
 * and GestureEventSink queues events in send order; with the default unlimited channel, send does
 * not wait for a reader.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.channels.Channel

/**
 * The pieces TextClassifyCoroutine's animateScroll and notifyStop work with (inferred from those
 * two functions: Compose's ScrollingLogic and the drag node's stop handling).
 */

/**
 * Scrolling along one axis: toAxisDelta picks the axis' part of a packed offset (x in the high
 * 32 bits, y in the low 32 bits, as Offset packs them); scrollStep scrolls by the change from the
 * previous cumulative value and keeps the new one in previous.
 */
class ScrollAxisLogic(val vertical: Boolean) {
    fun toAxisDelta(offset: Long): Float =
        if (vertical) Float.fromBits((offset and 0xFFFFFFFFL).toInt()) else Float.fromBits((offset ushr 32).toInt())

    fun scrollStep(target: ScrollScope, value: Float, previous: FloatHolder) {
        val delta = value - previous.value
        target.scrollBy(delta)
        // previous takes the new value whatever scrollBy used, so a refused part is not asked for
        // again, unlike a step that adds only what was consumed.
        previous.value = value
    }
}

/** The velocity a drag ended with, packed as two floats (x high, y low) like Offset. */
class StopVelocity(val packedValue: Long)

/** A drag gesture node as far as its stop goes: the callback run when a drag stops, if any. */
open class GestureNode(var onStop: (suspend (StopVelocity) -> Unit)? = null)

/** Where a gesture node sends its drag events, in order; receivers read them from channel. */
class GestureEventSink(val channel: Channel<GestureEvent> = Channel(Channel.UNLIMITED)) {
    suspend fun send(event: GestureEvent) {
        channel.send(event)
    }
}
