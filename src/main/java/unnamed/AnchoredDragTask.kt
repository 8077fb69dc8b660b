/*
 * One drag run against the controller's anchors. It records target as both the active job and the
 * current target, then calls block with draggableState as receiver.
 */
package unnamed

/**
 * One anchored drag of a ScrollController toward target (run under its drag mutex): the target
 * becomes the drag in progress (activeJob, cleared by the caller) and the current target, then
 * block drags with the controller's anchors.
 */
class AnchoredDragTask(
    val controller: ScrollController,
    val target: Any?,
    val block: suspend DraggableStateHolder.(AnchorsHolder, Any?) -> kotlin.Unit,
    completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(ignored: Any?): Any? {
        // The anchors are read before the targets change, so block gets the anchors as they were
        // when this run started.
        val anchors = controller.anchors
        controller.activeJob.value = target
        controller.setCurrentTarget(target)
        block.invoke(controller.draggableState, anchors, target)
        return kotlin.Unit
    }
}
