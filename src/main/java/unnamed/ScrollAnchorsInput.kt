/*
 * Returns, by kind, the controller state to watch; kind 3 pairs the anchors with the target value,
 * so a change in either gives an unequal result, and any kind other than 2 or 3 throws.
 */
package unnamed

import kotlin.Unit

/**
 * The inputs that a ScrollController's anchored drag restarts on (read inside snapshotFlowOf, so
 * their states are observed): kind 2 the anchors; kind 3 the anchors with the target value.
 */
class ScrollAnchorsInput(private val controller: ScrollController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> controller.anchors
        3 -> kotlin.Pair(controller.anchors, controller.targetValueState.value)
        else -> throw IllegalStateException("ScrollAnchorsInput kind $kind")
    }
}
