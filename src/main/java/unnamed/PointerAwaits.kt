/*
 * Runs the tap and horizontal-drag gestures as suspending loops over the node's pointer events.
 * Each wait pulls events with nextEvent or nextEventOrNull from the PointerInputNode the scope
 * really is, and decides per event whether the gesture goes on, finishes or is canceled.
 * handleFrame uses awaitFrameById to cross the touch slop and then awaitDragOrUp for each move;
 * handleRequest times a press against a 500 ms deadline and chains the press-state steps after its
 * reset job. Consuming changes is how these loops tell other handlers, and each other, that an
 * event was used.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.sign

/*
 * The suspending pointer steps of the tap and drag gesture code (LoadCoroutine), Compose's
 * awaitFirstDown, waitForUpOrCancellation, awaitHorizontalPointerSlopOrCancellation,
 * horizontalDrag and the detectTapGestures / detectDragGestures bodies, on the tree's pointer
 * scope (PointerInputNode, which is the CoroutineScope the gesture code is handed). All events
 * come through one pass here, so the pass arguments select nothing. The drag steps follow the
 * horizontal axis (inferred: the callers report one float per move, as horizontal drags do).
 */

/** A callback given a position (an offset boxed as Toggle), e.g. the tap position. */
fun interface FloatCallback {
    operator fun invoke(position: Any?)
}

/**
 * The merged per-change callbacks of the gesture code: variant 1 reports a horizontal drag move,
 * target (the onDrag callback) gets the change and its x movement, and the change is consumed.
 */
fun ValueAction(variant: Int, target: Any?): ValueAction = object : ValueAction {
    override fun invoke(value: Any?): Any? {
        when (variant) {
            1 -> {
                // The cast fixes variant 1's input as a PointerChange; anything else throws
                // ClassCastException.
                val change = value as PointerChange
                (target as kotlin.Function2<Any?, Any?, Any?>).invoke(change, PointerAwaits.deltaX(change))
                // Consumed after the callback, so the callback still sees the change unconsumed
                // while later handlers see it as used.
                change.consume()
            }
            else -> (target as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(value)
        }
        return kotlin.Unit
    }
}

/**
 * The press-state steps the tap gesture launches after its reset: variant 0 cancels the press
 * (no release came), 1 releases it.
 */
class SuspendTaskLambda3(private val params: RequestParams, completion: Any?, private val variant: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Ignores the scope: variant 0 calls cancel and every other value calls close, so only 0
     * differs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> params.cancel()
            else -> params.close()
        }
    }
}

object PointerAwaits {
    /**
     * The tap loop's long-press deadline: a press still down this long after its down becomes a
     * long press.
     */
    private const val LONG_PRESS_TIMEOUT_MS = 500L

    /**
     * Unchecked cast: the gesture code must be handed the PointerInputNode itself as its scope, or
     * this throws ClassCastException.
     */
    private fun node(scope: CoroutineScope): PointerInputNode = scope as PointerInputNode

    /**
     * Maps by ordinal, so LoadPhase's first three constants must line up with Initial, Main and
     * Final; null means Main, and a higher ordinal throws ArrayIndexOutOfBoundsException.
     */
    private fun passOf(phase: LoadPhase?): EventPass = if (phase == null) EventPass.Main else EventPass.values()[phase.ordinal]

    /**
     * Copies the raw list into a typed one; an element that is not a PointerChange throws on the
     * cast.
     */
    private fun changes(event: PointerEvent): List<PointerChange> = (event.changes as List<*>).map { it as PointerChange }

    /**
     * A lift needs the pointer pressed in the previous sample and not now; a pointer never pressed
     * is not an up.
     */
    private fun changedToUp(change: PointerChange): Boolean = !change.pressed && change.previousPressed

    /** The horizontal movement of a change since its previous position. */
    fun deltaX(change: PointerChange): Float = Offsets.x(change.position) - Offsets.x(change.previousPosition)

    /** The first down of a gesture (awaitFirstDown(requireUnconsumed, pass)). */
    suspend fun awaitFirstFrame(scope: CoroutineScope, requireUnconsumed: Boolean, pass: LoadPhase): PointerChange =
        node(scope).awaitFirstDown(requireUnconsumed, passOf(pass))

    /**
     * awaitFirstDown in its default-argument form: bit 0 of mask keeps requireUnconsumed at its
     * default (true; a clear bit stands for the false the caller gave), the pass is Main.
     */
    suspend fun awaitNextFrame(scope: CoroutineScope, mask: Int): PointerChange =
        node(scope).awaitFirstDown((mask and 1) != 0, EventPass.Main)

    /**
     * Waits for the pressed pointers to lift (waitForUpOrCancellation): the up change when all
     * lifted cleanly, null when a change was consumed or went out of the node's bounds.
     */
    suspend fun awaitFrameIn(scope: CoroutineScope, pass: LoadPhase): PointerChange? {
        val node = node(scope)
        while (true) {
            val list = changes(node.nextEvent(passOf(pass)))
            // The isNotEmpty test is needed because all() is true on an empty list; without it an
            // event with no changes would reach list[0] and throw.
            if (list.isNotEmpty() && list.all { changedToUp(it) }) {
                return list[0]
            }
            // Checked only when not every pointer lifted; a change outside the bounds widened by
            // touchPadding cancels the wait just like a consumed one.
            if (list.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, node.boundsSize, node.touchPadding()) }) {
                return null
            }
        }
    }

    /**
     * Waits until pointerId has moved past the touch slop horizontally
     * (awaitHorizontalPointerSlopOrCancellation): onSlop gets the change and the movement beyond
     * the slop and is expected to consume it; the consumed change is returned. Null when the
     * pointer lifts with no other pointer down, or another handler consumed the change.
     */
    suspend fun awaitFrameById(scope: CoroutineScope, pointerId: Long, pointerType: Int, onSlop: Function2): PointerChange? {
        val node = node(scope)
        // If the pointer already lifted in the event that led here, there is no drag to wait for.
        if (changes(node.lastEvent).any { PointerIds.same(it.id, pointerId) && changedToUp(it) }) {
            return null
        }
        // The slop is toPx(8f) and the distance is summed along x only, so vertical motion never
        // crosses it.
        val touchSlop = node.toPx(8f)
        var pointer = pointerId
        var total = 0f
        while (true) {
            val list = changes(node.nextEvent(EventPass.Main))
            // The tracked pointer missing from an event ends the wait.
            val change = list.firstOrNull { PointerIds.same(it.id, pointer) } ?: return null
            if (change.isConsumed()) {
                return null
            }
            if (changedToUp(change)) {
                // When the tracked pointer lifts, tracking moves to the first still-pressed
                // pointer and the summed distance carries over; with none pressed the wait returns
                // null.
                val other = list.firstOrNull { it.pressed } ?: return null
                pointer = other.id
                continue
            }
            total += deltaX(change)
            if (abs(total) >= touchSlop) {
                // The overshoot keeps its direction: with a slop of 8 and a total of -11, onSlop
                // gets -11 - (-1 × 8) = -3.
                onSlop.invoke(change, total - sign(total) * touchSlop)
                if (change.isConsumed()) {
                    return change
                }
                // onSlop declined by not consuming: the distance restarts from zero and the
                // pointer must cross the slop again.
                total = 0f
            }
        }
    }

    /**
     * The next move (a change with horizontal movement) or lift of pointer, following another
     * pressed pointer when it lifts; null when the pointer is gone from the event.
     */
    private suspend fun awaitDragOrUp(node: PointerInputNode, pointerId: Long): PointerChange? {
        var pointer = pointerId
        while (true) {
            val list = changes(node.nextEvent(EventPass.Main))
            val change = list.firstOrNull { PointerIds.same(it.id, pointer) } ?: return null
            if (changedToUp(change)) {
                // Unlike awaitFrameById, a lift with no other pointer pressed is returned, so the
                // caller sees the up.
                val other = list.firstOrNull { it.pressed } ?: return change
                pointer = other.id
            } else if (deltaX(change) != 0f) {
                return change
            }
        }
    }

    /**
     * Follows pointerId horizontally (horizontalDrag), handing each move to onDrag: true when the
     * pointer lifted, false when the drag was canceled (consumed elsewhere or lost).
     */
    suspend fun followFrameById(scope: CoroutineScope, pointerId: Long, onDrag: ValueAction): Boolean {
        val node = node(scope)
        var pointer = pointerId
        while (true) {
            // Null means the pointer vanished from the event, which counts as a cancel.
            val change = awaitDragOrUp(node, pointer) ?: return false
            // Tested before the up check, so a lift already consumed elsewhere also cancels.
            if (change.isConsumed()) {
                return false
            }
            if (changedToUp(change)) {
                return true
            }
            onDrag.invoke(change)
            // Follows the id of the change just handled, since awaitDragOrUp may have switched to
            // another pressed pointer.
            pointer = change.id
        }
    }

    /**
     * A horizontal drag from down (detectDragGestures' body): when shouldAwaitSlop says so the
     * drag starts past the touch slop, otherwise at once (down consumed). onDragStart gets the
     * down, the change that started the drag and the movement beyond the slop; onDrag each
     * change with its x movement (the first with that overshoot); the drag ends with onDragEnd
     * and the lifting change, or onDragCancel when it was canceled.
     */
    suspend fun handleFrame(
        scope: CoroutineScope,
        down: PointerChange,
        shouldAwaitSlop: Action,
        onDragStart: ContentFunction,
        onDrag: kotlin.Function2<ImageFrame, Float, kotlin.Unit>,
        onDragCancel: Action,
        onDragEnd: ValueCallback3,
    ) {
        val node = node(scope)
        // Anything other than a Boolean false, including null, means the slop is awaited.
        val awaitSlop = shouldAwaitSlop.invoke() != false
        var overSlop = 0f
        val drag: PointerChange?
        if (awaitSlop) {
            drag = awaitFrameById(scope, down.id, down.type, Function2 { change, over ->
                (change as PointerChange).consume()
                // Consuming in this callback is what makes awaitFrameById return the change;
                // overSlop keeps the overshoot for the start callbacks.
                overSlop = over as Float
                kotlin.Unit
            })
        } else {
            // Starting at once still consumes the down so other handlers treat the press as taken;
            // overSlop stays 0.
            down.consume()
            drag = down
        }
        if (drag == null) {
            // A null from the slop wait returns without any callback, not even onDragCancel.
            return
        }
        onDragStart.invoke(down, drag, overSlop)
        // The first onDrag carries the slop overshoot, 0 when the slop was not awaited, instead of
        // deltaX.
        onDrag.invoke(drag, overSlop)
        var pointer = drag.id
        while (true) {
            val change = awaitDragOrUp(node, pointer)
            // A vanished pointer and a change consumed elsewhere both cancel the drag.
            if (change == null || change.isConsumed()) {
                onDragCancel.invoke()
                return
            }
            if (changedToUp(change)) {
                onDragEnd.invoke(change)
                return
            }
            onDrag.invoke(change, deltaX(change))
            // Consumed after onDrag so the callback sees it unconsumed and outer handlers see it
            // used.
            change.consume()
            pointer = change.id
        }
    }

    /**
     * One tap gesture (detectTapGestures without a double tap): the press state is reset, the
     * down consumed and onPress launched with the press scope and the down position; a lift
     * before the long-press timeout releases the press and reports onTap with the up position, a
     * cancel cancels it; a press held past the timeout reports onLongPress, waits for the lift and
     * releases the press.
     */
    suspend fun handleRequest(
        scope: CoroutineScope,
        launchScope: CoroutineScope2,
        pressScope: RequestParams,
        onLongPress: ValueCallback3,
        onPress: ContentFunction2,
        onTap: ValueCallback3,
    ) {
        val node = node(scope)
        // The reset job is launched before the down is awaited, and each press-state step below is
        // handed this job through launchAfter.
        val reset = CollectionUtils2.launchTask(launchScope, null, ActionDelayCoroutine(pressScope, null, 0), 1)
        // Mask 3 has bit 0 set, so (3 and 1) != 0 is true and only an unconsumed down starts the
        // tap.
        val down = awaitNextFrame(scope, 3)
        down.consume()
        // onPress goes to launchAfter with launchScope instead of being called here; the down
        // position is boxed as Toggle and p2 is passed through as its third argument.
        CoroutineOps.launchAfter(launchScope, reset, object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? = onPress.invoke(pressScope, Toggle(down.position), p2)
        })
        // Measured from after the down arrives; the remaining time is recomputed on every pass,
        // and a value at or below zero gives nextEventOrNull a zero delay.
        val deadline = SystemClock.uptimeMillis() + LONG_PRESS_TIMEOUT_MS
        while (true) {
            val event = node.nextEventOrNull(deadline - SystemClock.uptimeMillis())
            if (event == null) {
                // Held past the timeout: a long press, then the rest of the gesture is consumed.
                onLongPress.invoke(Toggle(down.position))
                while (true) {
                    val list = changes(node.nextEvent(EventPass.Main))
                    // Every change is consumed until no pointer is pressed, so the lift after a
                    // long press never reaches other handlers.
                    list.forEach { it.consume() }
                    if (list.none { it.pressed }) {
                        break
                    }
                }
                CoroutineOps.launchAfter(launchScope, reset, SuspendTaskLambda3(pressScope, null, 1))
                return
            }
            val list = changes(event)
            // Only when every pointer lifted: with two fingers down, lifting one keeps the loop
            // waiting.
            if (list.isNotEmpty() && list.all { changedToUp(it) }) {
                val up = list[0]
                // The up is consumed and the press released before onTap, so onTap runs after the
                // release step is queued.
                up.consume()
                CoroutineOps.launchAfter(launchScope, reset, SuspendTaskLambda3(pressScope, null, 1))
                onTap.invoke(Toggle(up.position))
                return
            }
            // Leaving the padded bounds or a change taken by another handler cancels the press
            // with variant 0 and reports no tap.
            if (list.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, node.boundsSize, node.touchPadding()) }) {
                CoroutineOps.launchAfter(launchScope, reset, SuspendTaskLambda3(pressScope, null, 0))
                return
            }
        }
    }
}
