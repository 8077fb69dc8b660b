/*
 * Bridges the program's callback-style interaction source into a Kotlin suspend function and
 * defines the press events. emit wraps the Kotlin continuation in the program's Continuation type,
 * forwarding its context and results. It then translates the program's suspension marker into
 * Kotlin's, so the caller suspends exactly when the program's emit did.
 */
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CoroutineSingletons
import unnamed.InteractionEvent

/**
 * The program's interaction source (unnamed.MutableInteractionSource, which this extends) as the
 * Kotlin files call it: emit suspends until the event is sent, through the program's own
 * emit(event, continuation), whose suspension marker is the program's.
 */
interface MutableInteractionSource : unnamed.MutableInteractionSource {
    suspend fun emit(interaction: InteractionEvent) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val sent = emit(interaction, object : unnamed.Continuation<Any?> {
                override val context: CoroutineContext
                    get() = continuation.context

                override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
            })
            // Any other return means the event went out without suspending, so the call completes
            // with Unit and that value is dropped.
            if (sent === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
        }
    }
}

/** The events of a press: it starts at a position, then ends released or cancelled. */
interface PressInteraction : InteractionEvent {
    class Press(val pressPosition: Offset) : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
