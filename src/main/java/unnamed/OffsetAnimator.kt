/*
 * Lets callers that pass their own continuation drive a Compose Animatable. Each call starts the
 * suspending Animatable operation directly in the caller's continuation. The coroutine library's
 * suspension marker is then mapped to the app's SuspendState marker.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The page offset a swipe animates (SwipeAnimator): an Animatable float over a ProviderConfig,
 * with the continuation-passing calls the hand-written state machines make. halt is stop, jumpTo
 * snapTo, and the static animateTo is the default-argument form of animateTo (mask bit 8: no
 * per-frame block). Each answers Unit or the suspension marker, after which the answer comes
 * through the continuation.
 */
class OffsetAnimator(config: ProviderConfig) : Animatable<Float, AnimationVector1D>(config) {
    constructor(initialValue: Float) : this(ProviderConfig(initialValue, null, null, "Animatable"))

    fun halt(continuation: kotlin.coroutines.Continuation<*>): Any? = callSuspending(continuation) { stop() }

    fun jumpTo(continuation: kotlin.coroutines.Continuation<*>, value: Float): Any? = callSuspending(continuation) { snapTo(value) }

    /**
     * startCoroutineUninterceptedOrReturn runs block at once on the calling thread, with no
     * dispatch. If block finishes, Unit is returned here. If it suspends, the later Unit arrives
     * through continuation, which is why the cast to Continuation<Unit> holds.
     */
    private fun callSuspending(continuation: kotlin.coroutines.Continuation<*>, block: suspend () -> kotlin.Unit): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
        return if (result === COROUTINE_SUSPENDED) SuspendState.COROUTINE_SUSPENDED else result
    }

    companion object {
        @JvmStatic
        fun animateTo(
            animator: OffsetAnimator,
            targetValue: Float,
            animationSpec: AnimationSpec<Float>,
            block: (Animatable<Float, AnimationVector1D>.() -> kotlin.Unit)?,
            continuation: kotlin.coroutines.Continuation<*>,
            mask: Int
        ): Any? {
            // With bit 8 set, any block passed in is dropped, as a default argument would be.
            // animateTo's AnimationResult is discarded because the lambda returns Unit.
            val frameBlock = if ((mask and 8) != 0) null else block
            return animator.callSuspending(continuation) { animator.animateTo(targetValue, animationSpec, frameBlock) }
        }
    }
}

/** Another name for Density: the dp-to-pixel conversion the swipe uses (toPx). */
typealias PixelDensity = Density
