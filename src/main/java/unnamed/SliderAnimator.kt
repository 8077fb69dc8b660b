/*
 * Lets the animator settle the slider with the given velocity, then zeroes any tiny leftover
 * progress; both paths return the animator's result.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Settleable that runs [animator] and then settles a near-zero offset of
 * [sliderState] to zero.
 */
class SliderAnimator(
    private val animator: FloatAnimator,
    private val sliderState: ColorScheme2
) : Settleable {

    override suspend fun settle(settleScope: SettleScope, initialVelocity: Float): Float {
        val finalProgress = animator.animateTo(
            settleScope,
            initialVelocity,
            SliderSettleBlock(this, 11, settleScope)
        ) as Float

        val current = sliderState
        // Resets only nonzero progress below 0.001 in magnitude: 0.0004 becomes 0, while 0.002
        // stays.
        if (current.currentProgress() == 0.0f || !(abs(current.currentProgress()) < 0.001)) {
            return finalProgress
        }
        val max = current.stepCount()
        // With the flag set, a snap job is also launched in the slider's scope.
        if (current.flag.isSet()) {
            val scope = current.scopeHolder.value as SliderScope
            scope.scope.launch(block = SnapBlock(current, null, 2))
        }
        current.setProgress(0.0f, max, false)
        return finalProgress
    }
}
