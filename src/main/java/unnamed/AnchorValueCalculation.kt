/*
 * Computes a controller's target or settled value on demand. Each call reads offsetState, the
 * anchors and the target states afresh, so the result follows their current values.
 */
package unnamed

/**
 * The derived values of a ScrollController. Kind 0, the target value: the target of the drag in
 * progress, else the anchor nearest the offset once laid out, else the current target. Kind 1,
 * the settled value: the anchor nearest the offset, else the committed target.
 */
class AnchorValueCalculation(val controller: ScrollController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val offset = controller.offsetState.floatValue
        return when (kind) {
            // A NaN offset means the anchors have not placed it yet, so closest is skipped and the
            // fallback is used. For example, no drag in progress and a NaN offset give
            // currentTarget.
            0 -> controller.activeJob.value
                ?: (if (offset.isNaN()) null else controller.anchors.closest(offset))
                ?: controller.currentTarget.value
            else -> (if (offset.isNaN()) null else controller.anchors.closest(offset))
                ?: controller.committedTarget.value
        }
    }
}
