/*
 * Wraps a kotlinx Channel so that non-suspending callers can post to it, poll it and iterate it.
 * EventChannel owns the channel and creates it unlimited unless given another capacity.
 * ChannelCursor adapts the channel's suspending iterator to hand-written continuation code by
 * starting hasNext directly in the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** The result of tryReceive on an empty or closed channel, as the callers test for it. */
class FailedReceive(val cause: Throwable?)

/**
 * An unbounded channel of events (WeChat sign-in and pay results, queued requests): post() never
 * suspends, iterator() walks the items as they arrive, tryReceive() takes one if there is one.
 */
class EventChannel(capacity: Int) {
    constructor() : this(Channel.UNLIMITED)

    val channel: Channel<Any?> = Channel(capacity)

    fun post(event: Any?) {
        // trySend's result is discarded, so a failed send (on a closed channel, or a full one at a
        // bounded capacity) is dropped without notice.
        channel.trySend(event)
    }

    fun iterator(): ChannelCursor = ChannelCursor(channel.iterator())

    /** The next queued item, or a FailedReceive when there is none (or the channel is closed). */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        // A successful receive of a null item returns null, so callers must test for FailedReceive
        // rather than for null; cause is null when the channel is empty or was closed without a
        // cause.
        return if (result.isSuccess) result.getOrNull() else FailedReceive(result.exceptionOrNull())
    }

    fun close() {
        channel.close()
    }
}

/**
 * A channel iterator for the hand-written state machines: hasNext(continuation) answers true/false
 * or the suspension marker, after which the answer arrives through the continuation.
 */
class ChannelCursor(private val iterator: ChannelIterator<Any?>) {
    fun hasNext(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Boolean>
        val block: suspend () -> Boolean = { iterator.hasNext() }
        // Runs the suspending hasNext without dispatching; if it suspends, completion is resumed
        // later with the Boolean answer.
        val result = block.startCoroutineUninterceptedOrReturn(completion)
        // The library's marker is swapped for SuspendMarker.COROUTINE_SUSPENDED so that callers
        // compare against their own constant.
        return if (result === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else result
    }

    fun next(): Any? = iterator.next()
}
