/*
 * Extension aliases over OverscrollEffects. The four edge getters forward unchanged, and the size
 * property reads and writes maxSize directly, so setting size changes the size that new effects
 * are given.
 */
package unnamed

import android.widget.EdgeEffect

/*
 * OverscrollEffects under the names OverscrollController uses: each getOrCreate call returns the
 * edge's effect, creating it on first use (OverscrollEffects' own getters); size is the rounded
 * container size (width << 32 | height) that new effects are given.
 */

fun OverscrollEffects.getOrCreateTopEdgeEffect(): EdgeEffect = getTopEdgeEffect()

fun OverscrollEffects.getOrCreateBottomEdgeEffect(): EdgeEffect = getBottomEdgeEffect()

fun OverscrollEffects.getOrCreateStartEdgeEffect(): EdgeEffect = getStartEdgeEffect()

fun OverscrollEffects.getOrCreateEndEdgeEffect(): EdgeEffect = getEndEdgeEffect()

var OverscrollEffects.size: Long
    get() = maxSize
    set(value) {
        maxSize = value
    }
