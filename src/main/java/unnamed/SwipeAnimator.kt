/*
 * Animates a page offset through the OffsetAnimator held in pageCount, then updates paging state.
 * It halts the animator first and measures the extent along the layout's axis. It then jumps to
 * the fontSize value as the start offset and animates toward a target whose duration scales with
 * the distance. After the animation, if isRtl, it advances lines or steps paragraph back, and it
 * may set `flag`. Unless isRtl holds and loop is false, it resets startStyle and jumps the offset
 * back to 0. The function is re-entered from the top after each suspension, so locals are saved
 * into fields before suspending and restored in the resume branches.
 */
package unnamed

class SwipeAnimator(
    val snapToEnd: Int,
    val pageCount: OffsetAnimator,
    val bookState: LayoutConfig,
    val density: PixelDensity,
    val fontSize: Float,
    val isRtl: Boolean,
    val sizeOverride: Int?,
    val hasSnap: Boolean,
    val loop: Boolean,
    val startStyle: IntStateHolder,
    val endStyle: IntStateHolder,
    val motion: FloatStateHolder,
    val bounds: SizeSource,
    val pageIndex: Int,
    val lineCount: Int,
    val lines: List<*>?,
    val title: ListState?,
    val manifest: ListController?,
    val onStep: Invokable0?,
    val onDone: Invokable0?,
    val paragraph: IntStateHolder,
    val onFinish: Invokable0,
    val flag: MutableState2,
    li: TaskContinuation?
) : BaseSuspendTask(2, li), Invokable2 {
    /**
     * This and the next five fields hold locals across suspensions, and only resume states 2 and 3
     * read them back.
     */
    var verticalFlag: Int = 0
    var duration: Int = 0
    var extent: Float = 0.0f
    var startOffset: Float = 0.0f
    var targetOffset: Float = 0.0f
    var fraction: Float = 0.0f
    var state: Int = 0

    override fun create(o: Any?, li: TaskContinuation?): TaskContinuation {
        return SwipeAnimator(snapToEnd, pageCount, bookState, density, fontSize, isRtl, sizeOverride, hasSnap, loop,
            startStyle, endStyle, motion, bounds, pageIndex, lineCount, lines, title, manifest, onStep, onDone,
            paragraph, onFinish, flag, li)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope2?, o1 as TaskContinuation?) as SwipeAnimator).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var vertical = 1
        var time = 0
        var ratio = 0.0f
        var target = 0.0f
        var start = 0.0f
        var size = 0.0f
        var stage: Int
        // Resume states map to completed steps: 1 after halt, 2 after the first jump, 3 after the
        // animation, 4 after the final jump.
        when (state) {
            0 -> {
                ResultUtils.throwIfFailure(o)
                // Before halting, startStyle takes snapToEnd, and endStyle and motion are zeroed.
                startStyle.setInt(snapToEnd)
                endStyle.setInt(0)
                motion.setFloat(0.0f)
                this.state = 1
                if (pageCount.halt(this) === suspended) {
                    return suspended
                }
                stage = 1
            }
            1 -> {
                ResultUtils.throwIfFailure(o)
                stage = 1
            }
            2 -> {
                start = startOffset
                size = extent
                vertical = verticalFlag
                ResultUtils.throwIfFailure(o)
                stage = 2
            }
            3 -> {
                time = duration
                ratio = fraction
                target = targetOffset
                start = startOffset
                size = extent
                vertical = verticalFlag
                ResultUtils.throwIfFailure(o)
                stage = 3
            }
            4 -> {
                ResultUtils.throwIfFailure(o)
                return UnitValue.INSTANCE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            // vertical starts at 1 and becomes 0 unless the orientation is Vertical. The extent is
            // then the bound's height in pixels, or else its width.
            if (bookState.orientation != ScrollAxis.Vertical) {
                vertical = 0
            }
            if (vertical != 0) {
                size = density.toPx(bounds.height())
            } else {
                size = density.toPx(bounds.width())
            }
            start = fontSize
            val value: Float = start
            verticalFlag = vertical
            extent = size
            startOffset = start
            this.state = 2
            if (pageCount.jumpTo(this, value) === suspended) {
                return suspended
            }
            stage = 2
        }
        if (stage == 2) {
            // When isRtl, the target is a full extent past the start edge: -size when snapToEnd is
            // positive, +size otherwise. When isRtl is false, the offset animates back to 0.
            if (isRtl) {
                if (snapToEnd > 0) {
                    target = -size
                } else {
                    target = size
                }
            } else {
                target = 0.0f
            }
            // Shorter distances animate faster, but never below 90 ms.
            ratio = MathUtils.clamp(Math.abs(target - start) / (if (size < 1.0f) 1.0f else size), 0.15f, 1.0f)
            val custom = sizeOverride
            // A null sizeOverride gives a base duration of 260.
            time = custom ?: 260
            val value: Float = target
            // For example, with size 1000, start 900 and target 1000, the ratio is 0.1, which is
            // raised to 0.15. That gives 39 ms, which is raised to 90. With start 100 and target
            // -1000, the ratio is 1.1, which is clamped to 1.0, so the animation takes 260 ms. A
            // size below 1 is treated as 1 in the division.
            val scaled = (time * ratio).toInt()
            val spec = AnimationSpecs.timed(if (scaled < 90) 90 else scaled, 2, Easings.standard)
            verticalFlag = vertical
            extent = size
            startOffset = start
            targetOffset = target
            fraction = ratio
            duration = time
            this.state = 3
            // state 3 is stored first, so that resuming skips straight to the paging updates.
            if (OffsetAnimator.animateTo(pageCount, value, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        if (isRtl) {
            val first = pageIndex
            val count = lineCount
            if (snapToEnd > 0) {
                PlaybackUtils.advance(first, count, lines, title, manifest, onStep, onDone, paragraph)
            } else {
                // For example, first 5 and count 8 set paragraph to 0, and first 12 with count 8
                // sets it to 4. When first is 0 or less, onFinish runs instead.
                if (first > 0) {
                    val diff = first - count
                    val clamped = if (diff < 0) 0 else diff
                    paragraph.setInt(clamped)
                } else {
                    onFinish.invoke()
                }
            }
            // flag is set only when isRtl and hasSnap are both true.
            if (hasSnap) {
                flag.setValue(true)
            }
        }
        // When isRtl is true and loop is false, startStyle keeps snapToEnd and the offset stays at
        // the target. Otherwise startStyle and the offset are reset to 0, and state 4 only
        // rethrows on resume.
        if (isRtl && !loop) {
            startStyle.setInt(snapToEnd)
        } else {
            startStyle.setInt(0)
            val value = 0.0f
            verticalFlag = vertical
            extent = size
            startOffset = start
            targetOffset = target
            fraction = ratio
            duration = time
            this.state = 4
            if (pageCount.jumpTo(this, value) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
