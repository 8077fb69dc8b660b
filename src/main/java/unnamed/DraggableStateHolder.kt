/*
 * Moves a ScrollController's offset during an anchored drag and keeps the offset it replaced. Each
 * animation frame goes through dragTo and also records the reached value in a holder the caller
 * passes in.
 */
package unnamed

/**
 * The receiver of an anchored drag of a ScrollController: dragTo moves the controller's offset
 * (keeping the one before in previousOffsetState).
 */
class DraggableStateHolder(val controller: ScrollController) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0.0f) {
        // The old offset is saved before the write, so previousOffsetState always holds the value
        // just replaced.
        controller.previousOffsetState.floatValue = controller.offsetState.floatValue
        controller.offsetState.floatValue = newOffset
    }

    /** One frame of an animated move: drags to value and keeps it in previous as the last offset reached. */
    fun onAnimationFrame(value: Float, velocity: Float, previous: FloatHolder) {
        dragTo(value, velocity)
        previous.value = value
    }
}
