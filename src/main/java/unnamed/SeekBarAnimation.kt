/*
 * Animation helpers. One slides a rotation offset back to zero from the last recorded position for
 * a url. The other scrolls a pager track to a target page, jumping close first when the target is
 * far away.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope

suspend fun SeekBarAnimation(
    queryCache: Cache,
    url: String,
    rotationTime: Int,
    rotation: Animatable<Float, AnimationVector1D>,
    widthPx: Float
) {
    // Read the old position before storing the new one, so the next call can compare against this
    // one.
    val previous = queryCache.positions[url]
    queryCache.positions[url] = rotationTime

    when {
        queryCache.currentKey() == url -> rotation.snapTo(0f)
        previous == null || previous == rotationTime ->
            rotation.snapTo(0f)           // 首次或无变化 → 居中
        else -> {
            // E.g. previous 3, now 2, widthPx 100 gives 100, which then animates to 0 over 180 ms.
            val target = (previous - rotationTime) * widthPx
            rotation.snapTo(target)                          // 瞬间移到“从前一位置出发”
            rotation.animateTo(                                    // 再动画归零
                0f,
                tween(180)
            )
        }
    }
}

suspend fun ScrollScope.SeekBarAnimationTrack(
    state: TrackPagerState,
    dragIndex: Int,
    width: Float,
    transform: AnimationSpec<Float>
) {
    val virtual = PagerScrollScope(this, state, 1)

    // The target page is clamped before it is stored, but the scroll distance below uses the raw
    // dragIndex.
    val startColor = state.coerceInPageRange(dragIndex)
    state.targetPage.setInt(startColor)

    /* 可视窗口：目标较远时先跳到附近再动画 */
    val forward   = dragIndex > state.e
    val winSize   = virtual.lastVisibleItemIndex - state.e + 1
    val pageStart =
        if ((forward && dragIndex > virtual.lastVisibleItemIndex) || (!forward && dragIndex < state.e)) {
            // Targets within 3 of state.e scroll the whole way without a jump.
            if (Math.abs(dragIndex - state.e) < 3) null
            else {
                // E.g. state.e 10, last visible 12 (winSize 3), dragIndex 20 gives 17; the clamp
                // keeps the jump from passing state.e.
                val raw = if (forward) dragIndex - winSize else dragIndex + winSize
                if (forward) raw.coerceAtLeast(state.e)
                else raw.coerceAtMost(state.e)
            }
        } else null

    pageStart?.let { virtual.snapToItem(it) }

    /* 位移 */
    val shift = virtual.calculateDistanceTo(dragIndex) + width
    val h = FloatRef()
    // Animates from 0 to shift with zero initial velocity using transform; h and virtual go to
    // every step.
    animate(
        0f, shift,
        0f, transform,
        ScrollAnimationStep(h, virtual)
    )
}
