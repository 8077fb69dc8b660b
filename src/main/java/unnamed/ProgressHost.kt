/*
 * Keeps a progress indicator's animated fraction in step with a position and a page count.
 * ProgressHost works on the Animatable held by ProgressAnimationState: awaitIdle waits on a
 * snapshot flow of its running flag, and finishSettle jumps it to position over page count.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first

/**
 * The animated progress fraction that ProgressAnimationCoroutine drives (inferred from it).
 */
class ProgressAnimationState(initial: Float = 0f) {
    val animatable = Animatable<Float, AnimationVector1D>(ProviderConfig(initial, null, null, "Animatable"))
}

/**
 * A progress indicator's inputs: its animated state, whether it is shown (enabled), the position
 * and the page count, so that progress is position over page count. Inferred from
 * ProgressAnimationCoroutine.
 */
class ProgressHost(
    val progressState: ProgressAnimationState,
    val position: MutableState<Float>,
    private val pages: MutableState<Int>,
    @Volatile var enabled: Boolean,
) {
    /** The page count, at least 1 so the fraction is defined. */
    fun pageCount(): Float = maxOf(1, pages.value).toFloat()

    /** Suspends until no animation of the progress runs. */
    suspend fun awaitIdle() {
        // Suspends only while isRunning reads true; if no animation is running, first returns at
        // once.
        UiFunctions.snapshotFlowOf { progressState.animatable.isRunning }.first { !it }
    }

    /** Puts the progress straight at position over page count, ending any animation. */
    suspend fun finishSettle() {
        // With position 3 and 10 pages this snaps to 0.3; with 0 pages the divisor becomes 1, so
        // it snaps to 3.
        progressState.animatable.snapTo(position.value / pageCount())
    }
}
