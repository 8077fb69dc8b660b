/*
 * Drives four stretch-style edge effects from scroll deltas and fling velocities. The content size
 * is packed into a Long as float bits, width in the high 32 bits and height in the low. updateSize
 * must run first, because every pull divides by size and calculateScaleFactor uses it for the
 * touch position. The pull methods turn one axis of a delta into a fraction of size, feed it to an
 * edge effect and return pixels. applyToFling lets stretched edges take opposing velocity, hands
 * the rest to the caller's fling and feeds what is left to onAbsorb. releaseEdges and resetOffset
 * write offsetState so observers redraw.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.os.Build

class OverscrollController(
    context: Context,
    val density: DataSource,
    color: Long,
    theme: Theme) {
    val edges = OverscrollEffects(context, ColorConversions.toColorInt(color))
    val offsetState = MutableOffsetState(Unit, StatePolicy.neverEqual)
    val enabled = true
    /**
     * Packed width and height of the content; it stays 0 until updateSize runs, and while it is
     * empty applyToFling skips all edge handling.
     */
    var size = 0L
    var lastSize = -1L
    // Both halves hold NaN bits while no position has been recorded.
    var scrollOffset = 9205357640488583168L
    var absorbed = false
    /**
     * The pointer input element is wrapped by API level: from Android 12 (S) ScrollNode gets no
     * theme, below it the theme is passed in.
     */
    val nestedScrollConnection: EffectModifier =
        PointerInputElement(null, null, null, OverscrollCallback(0, this)).let { pointerInput ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ScrollNode(pointerInput, this, edges)
            } else {
                ScrollNode(pointerInput, this, edges, theme)
            }
        }

    fun releaseEdges() {
        val effects = edges
        // Becomes true when any of the four released effects is still not finished, and only then
        // is a redraw requested through resetOffset.
        var finished = false
        effects.bottomEdgeEffect?.let { effect ->
            effect.onRelease()
            finished = finished || !effect.isFinished
        }

        effects.topEdgeEffect?.let { effect ->
            effect.onRelease()
            finished = finished || !effect.isFinished
        }

        effects.startEdgeEffect?.let { effect ->
            effect.onRelease()
            finished = finished || !effect.isFinished
        }

        effects.endEdgeEffect?.let { effect ->
            effect.onRelease()
            finished = finished || !effect.isFinished
        }

        if (finished) {
            resetOffset()
        }
    }

    suspend fun applyToFling(
        velocity: Long,
        performFling: suspend (PackedOffset) -> PackedOffset
    ) {
        val effects = edges
        val size = size
        // With an empty size there is nothing to stretch against, so the whole velocity goes to
        // performFling unchanged.
        if (FloatEquality.isEmpty(size)) {
            performFling(PackedOffset(velocity))
            return
        }
        val startNeedsRelease = OverscrollEffects.hasDistance(effects.startEdgeEffect)
        val leftVelocity = PackedOffset.xOf(velocity)
        val topVelocity = PackedOffset.yOf(velocity)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // A stretched start edge takes leftward (negative) velocity and a stretched end edge takes
        // rightward velocity. The end case negates the velocity going in and the result coming
        // out, so absorbToRelax is only handed a negative velocity. The vertical axis mirrors this
        // with bottom and top.
        val preConsumedX =
            if (startNeedsRelease && leftVelocity < 0f) {
                FlingCalculator.absorbToRelax(effects.getOrCreateStartEdgeEffect(), leftVelocity, width, density)
            } else if (OverscrollEffects.hasDistance(effects.endEdgeEffect) && leftVelocity > 0f) {
                -FlingCalculator.absorbToRelax(effects.getOrCreateEndEdgeEffect(), -leftVelocity, width, density)
            } else {
                0f
            }
        val preConsumedY =
            if (OverscrollEffects.hasDistance(effects.bottomEdgeEffect) && topVelocity < 0f) {
                FlingCalculator.absorbToRelax(effects.getOrCreateBottomEdgeEffect(), topVelocity, height, density)
            } else if (OverscrollEffects.hasDistance(effects.topEdgeEffect) && topVelocity > 0f) {
                -FlingCalculator.absorbToRelax(effects.getOrCreateTopEdgeEffect(), -topVelocity, height, density)
            } else {
                0f
            }

        val preConsumed = ContentComponents.packOffset(preConsumedX, preConsumedY)
        // A redraw is requested whenever either axis had some velocity taken by an edge.
        if (preConsumed != 0L) {
            resetOffset()
        }

        // Per axis, only the velocity the edges did not take is offered to the fling.
        val available = PackedOffset.subtract(velocity, preConsumed)

        val consumed = performFling(PackedOffset(available))
        val leftoverVelocity = PackedOffset.subtract(available, consumed.packedValue)
        // Velocity left after the fling is absorbed by the edge it points to.
        absorbed = false
        // Positive leftover x goes to the start edge and negative to the end edge, with the sign
        // flipped. Values pass through roundFloat. Below Android 12 an edge absorbs only when it
        // is already finished.
        if (PackedOffset.xOf(leftoverVelocity) > 0) {
            effects.getOrCreateStartEdgeEffect().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) onAbsorb(
                    Dispatchers2.roundFloat(PackedOffset.xOf(leftoverVelocity))
                ) else if (isFinished) onAbsorb(Dispatchers2.roundFloat(PackedOffset.xOf(leftoverVelocity)))
            }
        } else if (PackedOffset.xOf(leftoverVelocity) < 0) {
            effects.getOrCreateEndEdgeEffect().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) onAbsorb(
                    -Dispatchers2.roundFloat(
                        PackedOffset.xOf(
                            leftoverVelocity
                        )
                    )
                ) else if (isFinished) onAbsorb(-Dispatchers2.roundFloat(PackedOffset.xOf(leftoverVelocity)))
            }
        }
        // Vertical leftover follows the same rule: positive into the bottom edge, negative and
        // sign-flipped into the top edge.
        if (PackedOffset.yOf(leftoverVelocity) > 0) {
            effects.getOrCreateBottomEdgeEffect().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) onAbsorb(Dispatchers2.roundFloat(PackedOffset.yOf(leftoverVelocity))) else if (isFinished) onAbsorb(
                    Dispatchers2.roundFloat(PackedOffset.yOf(leftoverVelocity))
                )
            }
        } else if (PackedOffset.yOf(leftoverVelocity) < 0) {
            effects.getOrCreateTopEdgeEffect().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) onAbsorb(-Dispatchers2.roundFloat(PackedOffset.yOf(leftoverVelocity))) else if (isFinished) onAbsorb(
                    -Dispatchers2.roundFloat(
                        PackedOffset.yOf(leftoverVelocity)
                    )
                )
            }
        }
        // Releasing the four edges at the end also requests a redraw if any of them is still
        // animating.
        releaseEdges()
    }

    fun calculateScaleFactor(): Long {
        val offset =
            if ((scrollOffset and (0x7FFFFFFF7FFFFFFFL)) == 9205357640488583168L) {
                SizeUtils.centerOf(size)
            } else {
                scrollOffset
            }
        // Each axis becomes a fraction of size: a position of 250 x 500 in a size of 1000 x 2000
        // gives 0.25 and 0.25, packed x high and y low. A zero axis in size yields NaN or
        // infinity.
        val xScaleFactor = Float.fromBits((offset shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val yScaleFactor = Float.fromBits((offset and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return (yScaleFactor.toRawBits().toLong() and 0xffffffffL) or (xScaleFactor.toRawBits().toLong() shl 32)
    }

    /**
     * Writes [offsetState] so that observers redraw, if enabled.
     */
    fun resetOffset() {
        if (enabled) {
            offsetState.value = Unit
        }
    }

    fun isOverscrolling(): Boolean {
        val effects = edges
        return (effects.bottomEdgeEffect?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(it)
            } else {
                0f
            }
        } ?: 0f) != 0f || (effects.topEdgeEffect?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(it)
            } else {
                0f
            }
        } ?: 0f) != 0f ||
                (effects.startEdgeEffect?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        EdgeEffectApi31.getDistance(it)
                    } else {
                        0f
                    }
                } ?: 0f) != 0f ||
                (effects.endEdgeEffect?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        EdgeEffectApi31.getDistance(it)
                    } else {
                        0f
                    }
                } ?: 0f) != 0f
    }

    /**
     * Pulls the top edge effect by the vertical part of [offset] and returns the consumed
     * pixels, or the vertical part itself while the effect still has distance.
     */
    fun pullLeftEdge(offset: Long): Float {
        val xProgress = calculateScaleFactor()
        // The vertical delta as a fraction of height is negated for the top effect: height 2000
        // and y -100 give a request of 0.05.
        val xDisplacement = Float.fromBits((offset and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        val desired = -xDisplacement
        val leftEffect = edges.getOrCreateTopEdgeEffect()
        // The pull's position along the edge is 1 minus the x fraction from calculateScaleFactor.
        val xScaleFactor = 1 - Float.fromBits((xProgress shr 32).toInt())
        val consumed =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(leftEffect, desired, xScaleFactor)
            } else {
                // Before Android 12 onPull returns nothing, so the whole request counts as
                // consumed; y -100 at height 2000 then returns -100 px.
                leftEffect.onPull(desired, xScaleFactor)
                desired
            }
        val xDelta = -consumed
        val pixels = xDelta * Float.fromBits((size and 0xffffffffL).toInt())
        // From Android 12, while the effect still holds distance, the whole vertical delta is
        // returned instead of the scaled consumption.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(leftEffect) != 0.0f) {
            Float.fromBits((offset and 0xffffffffL).toInt())
        } else {
            pixels
        }
    }

    /**
     * Pulls the start edge effect by the horizontal part of [offset] and returns the consumed
     * pixels, or the horizontal part itself while the effect still has distance.
     */
    fun pullRightEdge(offset: Long): Float {
        val xProgress = calculateScaleFactor()
        // The position along this edge is 1 minus the y fraction from calculateScaleFactor.
        val xDisplacement = 1 - Float.fromBits((xProgress and 0xffffffffL).toInt())
        // The horizontal delta is taken as a fraction of width without negation: x 50 at width
        // 1000 requests 0.05 and, below Android 12, returns 50 px.
        var desired = Float.fromBits((offset shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val rightEffect = edges.getOrCreateStartEdgeEffect()
        val xScaleFactor = xDisplacement
        val consumed =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(rightEffect, desired, xScaleFactor)
            } else {
                rightEffect.onPull(desired, xScaleFactor)
                desired
            }
        val xDelta = consumed
        val pixels = xDelta * Float.fromBits((size shr 32).toInt())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(rightEffect) != 0.0f) {
            Float.fromBits((offset shr 32).toInt())
        } else {
            pixels
        }
    }

    /**
     * Pulls the end edge effect by the negated horizontal part of [offset] and returns the
     * consumed pixels, or the horizontal part itself while the effect still has distance.
     */
    fun pullTopEdge(offset: Long): Float {
        // The position along the edge is the y fraction itself, and the x fraction of the delta is
        // negated: x -30 at width 1000 requests 0.03 and, below Android 12, returns -30 px.
        val xDisplacement = Float.fromBits((calculateScaleFactor() and 0xffffffffL).toInt())
        val yScaleFactor = Float.fromBits((offset shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val topEffect = edges.getOrCreateEndEdgeEffect()
        val xScaleFactor = xDisplacement
        val desired = -yScaleFactor
        val consumed =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(topEffect, desired, xScaleFactor)
            } else {
                topEffect.onPull(desired, xScaleFactor)
                desired
            }
        val yDelta = -consumed
        val pixels = yDelta * Float.fromBits((size shr 32).toInt())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(topEffect) != 0.0f) {
            Float.fromBits((offset shr 32).toInt())
        } else {
            pixels
        }
    }

    /**
     * Pulls the bottom edge effect by the vertical part of [offset] and returns the consumed
     * pixels, or the vertical part itself while the effect still has distance.
     */
    fun pullBottomEdge(offset: Long): Float {
        val xProgress = calculateScaleFactor()
        // The x fraction serves as the position and the y fraction, not negated, is the request: y
        // 40 at height 2000 requests 0.02 and, below Android 12, returns 40 px.
        val xDisplacemt = Float.fromBits((xProgress shr 32).toInt())
        var yScaleFactor = Float.fromBits((offset and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        val bottomEffect = edges.getOrCreateBottomEdgeEffect()
        val xScaleFactor = xDisplacemt
        val consumed =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(bottomEffect, yScaleFactor, xScaleFactor)
            } else {
                bottomEffect.onPull(yScaleFactor, xScaleFactor)
                yScaleFactor
            }
        val yDelta = consumed
        val pixels = yDelta * Float.fromBits((size and 0xffffffffL).toInt())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(bottomEffect) != 0.0f) {
            Float.fromBits((offset and 0xffffffffL).toInt())
        } else {
            pixels
        }
    }

    /**
     * Updates the current size of the bounds for the edge effect.
     */
    fun updateSize(newSize: Long) {
        // Going by the comparisons, sizeChanged is true when the old size is zero, and firstSize
        // is true when the new size equals the old one.
        val sizeChanged = FloatEquality.areEqual(size, 0L)
        val firstSize = FloatEquality.areEqual(newSize, size)
        size = newSize
        if (!firstSize) {
            // Both axes pass through roundFloat and are repacked as ints, width high and height
            // low, to give the effects their pixel sizes.
            val roundedWidth = Dispatchers2.roundFloat(Float.fromBits((newSize shr 32).toInt()))
            val roundedSize = (Dispatchers2.roundFloat(Float.fromBits((newSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                    (roundedWidth.toLong() shl 32)
            edges.size = roundedSize
            // Bottom, top, left and right effects take (width, height); start, end and the two
            // absorb effects take the swapped (height, width).
            edges.bottomEdgeEffect?.setSize((roundedSize shr 32).toInt(), (roundedSize and 0xffffffffL).toInt())
            edges.topEdgeEffect?.setSize((roundedSize shr 32).toInt(), (roundedSize and 0xffffffffL).toInt())
            edges.startEdgeEffect?.setSize((roundedSize and 0xffffffffL).toInt(), (roundedSize shr 32).toInt())
            edges.endEdgeEffect?.setSize((roundedSize and 0xffffffffL).toInt(), (roundedSize shr 32).toInt())
            edges.leftEdgeEffect?.setSize((roundedSize shr 32).toInt(), (roundedSize and 0xffffffffL).toInt())
            edges.rightEdgeEffect?.setSize((roundedSize shr 32).toInt(), (roundedSize and 0xffffffffL).toInt())
            edges.topEdgeAbsorb?.setSize((roundedSize and 0xffffffffL).toInt(), (roundedSize shr 32).toInt())
            edges.bottomEdgeAbsorb?.setSize((roundedSize and 0xffffffffL).toInt(), (roundedSize shr 32).toInt())
        }
        if (!sizeChanged && !firstSize) {
            // A size that changes after a non-zero size releases the edges.
            releaseEdges()
        }
    }
}
