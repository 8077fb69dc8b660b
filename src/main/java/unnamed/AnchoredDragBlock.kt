/*
 * Adapts a stored drag block to the single-argument suspend form that restartable expects. kind
 * chooses how the inputs are unpacked, and the block is always called with the controller's
 * draggableState as receiver.
 */
package unnamed

import kotlin.Unit

/**
 * The drag body of a ScrollController's anchored drag, run with the latest inputs of
 * ScrollAnchorsInput: kind 2 gets (anchors, target) and runs a block taking both (as
 * dragWithGuard's); kind 3 gets the anchors and runs a block taking them.
 */
class AnchoredDragBlock(private val block: Any?, private val controller: ScrollController, private val kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(inputs: Any?) {
        when (kind) {
            2 -> {
                // Kind 2 expects a Pair of anchors and target; inputs of any other shape fail with
                // ClassCastException here.
                val (anchors, target) = inputs as kotlin.Pair<AnchorsHolder, Any?>
                (block as suspend DraggableStateHolder.(AnchorsHolder, Any?) -> Unit).invoke(controller.draggableState, anchors, target)
            }
            3 -> (block as suspend DraggableStateHolder.(AnchorsHolder) -> Unit).invoke(controller.draggableState, inputs as AnchorsHolder)
            else -> throw IllegalStateException("AnchoredDragBlock kind $kind")
        }
    }
}
