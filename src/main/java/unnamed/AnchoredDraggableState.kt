/*
 * Moves a value-to-offset state toward a target. animateTo sets targetValue first, so readers see
 * where the state is heading while the offset animates. currentValue is set only once the move has
 * ended.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The anchored-drag state of the reader's drawer (DrawerCallback, DrawerStateWatcher; `AnchoredDraggableModel` in the
 * compiled code): the value it is settled at (currentValue), the value it moves to (targetValue),
 * the anchors (value to offset) and the offset. animateTo springs the offset from where it is to
 * the target's anchor and settles there; a value without an anchor is settled at once.
 */
class AnchoredDraggableState(initialValue: Any?) {
    val currentValue: MutableState<Any?> = mutableStateOf(initialValue)
    val targetValue: MutableState<Any?> = mutableStateOf(initialValue)
    val offset: MutableState<Float> = mutableStateOf(Float.NaN)
    var anchors: Map<Any?, Float> = emptyMap()

    suspend fun animateTo(target: Any?) {
        targetValue.value = target
        val end = anchors[target]
        val start = offset.value
        // Animates only from a known offset that differs from the target's anchor. Start 0 and end
        // 300 springs through the values in between; a NaN start jumps straight to 300.
        if (end != null && !start.isNaN() && start != end) {
            animate(start, end, 0f, spring()) { value, _ -> offset.value = value }
        } else if (end != null) {
            offset.value = end
        }
        // Set even when the target has no anchor, with the offset left unchanged. If the animation
        // is cancelled, its exception skips this line and currentValue keeps the old value.
        currentValue.value = target
    }
}
