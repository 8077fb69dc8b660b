/*
 * Animates a draggable offset toward the position that the anchors give for a target, starting
 * from the controller's current offset. Each frame is handed to the holder together with a
 * FloatHolder that starts at the start offset.
 */
package unnamed

import kotlin.Unit
import androidx.compose.animation.core.animate

class FloatAnimationCoroutine(
    private val state: ScrollController,
    private val velocity: Float
) : suspend (DraggableStateHolder, AnchorsHolder, Any?) -> Unit {

    override suspend fun invoke(scope: DraggableStateHolder, anchors: AnchorsHolder, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        // A NaN position means the anchors give no offset for this target, so nothing animates.
        if (!targetOffset.isNaN()) {
            val previous = FloatHolder()
            // A current offset that is still NaN is treated as 0, so the animation has a finite
            // start.
            val startOffset = if (state.offsetState.floatValue.isNaN()) {
                0f
            } else {
                state.offsetState.floatValue
            }
            previous.value = startOffset
            val spec = (state.settings.current as AnimationSettings).animationSpec
            animate(startOffset, targetOffset, velocity, spec) { value, stepVelocity ->
                scope.onAnimationFrame(value, stepVelocity, previous)
            }
        }
    }
}
