/*
 * Scrolls to an item at offset 0, but only when the list reports items.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToItemContinuation(
    val animate: Boolean,
    val primaryScroller: ListScrollState,
    val index: Int,
    val fallbackScroller: ListScrollState,
    val itemsState: MutableIntState,
    completion: Continuation<Any?>?
) {

    suspend fun invoke(scope: CoroutineScope) {
        if (itemsState.intValue > 0) {
            // When `animate` is true the primary scroller is used, otherwise the fallback one.
            if (animate) {
                primaryScroller.scrollToItem(index, 0)
            } else {
                fallbackScroller.scrollToItem(index, 0)
            }
        }
    }
}
