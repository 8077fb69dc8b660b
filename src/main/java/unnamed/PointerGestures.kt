/*
 * Bridges suspending pointer waits to callers that pass continuations by hand. Each object method
 * wraps a suspend extension on PointerInputNode in callSuspend, which starts it on the given
 * continuation and turns Kotlin's suspension marker into the program's; nextEvent turns it back
 * when handing a continuation to awaitEvent. The waits (first down, all up, up or cancel, long
 * press, pointer tracking) read events one at a time through nextEvent or nextEventOrNull, and use
 * lastEvent to decide whether any wait is needed. The rest are pure helpers over one change or
 * event: bounds tests, pinch spread and drag deltas.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.ensureActive

/**
 * Pointer-gesture helpers of the compiled gesture blocks (SyncWorker, RetryOnCancel): the pointer
 * scope they run in is the PointerInputNode that starts them; the helpers wait for its events and
 * answer in continuation-passing form (a result, or COROUTINE_SUSPENDED and a later resume).
 */
typealias PointerScope = PointerInputNode

/** The size of a pointer-input node (packed width << 32 | height); 0 for other nodes. */
val KeyHostView.boundsSize: Long
    get() = (this as? PointerInputNode)?.boundsSize ?: 0L

/** The change's time in milliseconds. */
val PointerChange.uptime: Long
    get() = uptimeMillis

/** The pass an event is awaited on: initial (before children), main, final (after the others). */
enum class EventPass { Initial, Main, Final }

/** What a press check found: still pressed (with the change), released, or canceled. */
sealed class GestureOutcome

/**
 * Carries the change that showed the pointer still down; released and canceled need no data, so
 * they are singletons.
 */
class GesturePressed(@JvmField val change: PointerChange) : GestureOutcome()

object GestureReleased : GestureOutcome() {
    // A getter, not a field: the object's own static INSTANCE field already holds it on the JVM.
    val INSTANCE: GestureReleased
        get() = this
}

object GestureCanceled : GestureOutcome() {
    // A getter, not a field: the object's own static INSTANCE field already holds it on the JVM.
    val INSTANCE: GestureCanceled
        get() = this
}

/** Told when a pointer goes down on the node and when it is released. */
interface PressTracker {
    fun onPress()
    fun onRelease()
}

/** A zoomable surface: its current scale and a way to set it. */
interface ZoomState {
    fun currentScale(): Float
    fun applyScale(scale: Float)
}

/** A text selection holder: the current selection, or null when nothing is selected. */
interface Selection {
    fun current(): Any?
}

private const val LONG_PRESS_TIMEOUT_MS = 500L

/**
 * Created on first use; nextEventOrNull's timeouts always fire on the main looper, whatever thread
 * awaits.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs block for a state machine of the program, whose suspension marker is the program's own
 * (CoroutineSingletons.COROUTINE_SUSPENDED), not Kotlin's.
 */
private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? {
    // Starts block directly on continuation without a dispatcher; a synchronous result passes
    // through unchanged.
    val result = block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    // Callers test identity against the program's marker, so an unswapped Kotlin marker would be
    // taken as a finished result.
    return if (result === COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else result
}

/** The program's suspension marker as Kotlin's, for values handed back to Kotlin code. */
private fun kotlinMarker(result: Any?): Any? =
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result

/**
 * Same layout as PointerEvent.pack: the mask keeps y's sign bits out of x's half.
 */
private fun packOffset(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

private fun PointerChange.changedToDown(requireUnconsumed: Boolean): Boolean =
    (!requireUnconsumed || !isConsumed()) && pressed && !previousPressed

private fun PointerChange.changedToUp(): Boolean = !pressed && previousPressed

private fun PointerEvent.changeList(): List<PointerChange> = (changes as List<*>).map { it as PointerChange }

/** Suspends until the node's next pointer event. */
suspend fun PointerInputNode.nextEvent(pass: Any? = EventPass.Main): PointerEvent =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> kotlinMarker(awaitEvent(pass, c as Any)) } as PointerEvent

/** The next event, or null once timeoutMillis pass without one (timed on the main looper). */
suspend fun PointerInputNode.nextEventOrNull(timeoutMillis: Long, pass: Any? = EventPass.Main): PointerEvent? =
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        val done = AtomicBoolean(false)
        // Forwards only the first resume, so an event arriving after the timeout already answered
        // null is dropped, and the reverse.
        val once = object : kotlin.coroutines.Continuation<Any?> {
            override val context: CoroutineContext
                get() = c.context

            override fun resumeWith(result: kotlin.Result<Any?>) {
                if (done.compareAndSet(false, true)) {
                    c.resumeWith(result)
                }
            }
        }
        // A negative timeout is clamped to 0; the post stays queued after an event wins, and when
        // it runs it finds done set and does nothing.
        mainHandler.postDelayed({
            if (done.compareAndSet(false, true)) {
                c.resumeWith(kotlin.Result.success(null))
            }
        }, timeoutMillis.coerceAtLeast(0L))
        // The timeout is armed before waiting, so even an immediate return from awaitEvent is
        // covered.
        kotlinMarker(awaitEvent(pass, once as Any))
    } as PointerEvent?

/** Waits for an event in which every pointer went down; gives the first of them. */
suspend fun PointerInputNode.awaitFirstDown(requireUnconsumed: Boolean, pass: Any?): PointerChange {
    while (true) {
        val changes = nextEvent(pass).changeList()
        // Every change must be a new down, so a second finger landing while another is held does
        // not start a gesture.
        if (changes.isNotEmpty() && changes.all { it.changedToDown(requireUnconsumed) }) {
            return changes[0]
        }
    }
}

/** Returns once no pointer is pressed (at once when none is). */
suspend fun PointerInputNode.awaitAllUp(pass: Any?) {
    // Uses the event already received, so when every pointer lifted there the call returns without
    // suspending.
    if (lastEvent.changeList().none { it.pressed }) {
        return
    }
    while (nextEvent(pass).changeList().any { it.pressed }) {
        // waits for the next event
    }
}

/** Waits for the gesture to end: true when it was canceled (consumed or moved out), false on a clean lift. */
suspend fun PointerInputNode.awaitUpOrCancel(pass: Any?): Boolean {
    while (true) {
        val changes = nextEvent(pass).changeList()
        // A clean end needs every pointer to lift in the same event, so lifting one of two fingers
        // keeps waiting.
        if (changes.all { it.changedToUp() }) {
            return false
        }
        if (changes.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, boundsSize, touchPadding()) }) {
            return true
        }
    }
}

/** Waits out the long-press timeout: the pointer's change when it is still down then, else null. */
suspend fun PointerInputNode.awaitLongPressOf(id: Long): PointerChange? {
    // The pointer must be in the latest event and pressed, else there is nothing to time.
    var current = lastEvent.changeList().firstOrNull { PointerIds.same(it.id, id) } ?: return null
    if (!current.pressed) {
        return null
    }
    val deadline = SystemClock.uptimeMillis() + LONG_PRESS_TIMEOUT_MS
    val slop = toPx(8f)
    val start = current.position
    while (true) {
        // The deadline passing with no disqualifying event returns the pointer's latest change as
        // the long press.
        val event = nextEventOrNull(deadline - SystemClock.uptimeMillis()) ?: return current
        val change = event.changeList().firstOrNull { PointerIds.same(it.id, id) } ?: return null
        if (!change.pressed || change.isConsumed()) {
            return null
        }
        val dx = Offsets.x(change.position) - Offsets.x(start)
        val dy = Offsets.y(change.position) - Offsets.y(start)
        // Distance is measured from the start, not the previous sample: with a slop of 8, a drift
        // to (6, 8) from the start is 10 away and ends the wait even if each step was small.
        if (sqrt(dx * dx + dy * dy) > slop) {
            return null
        }
        current = change
    }
}

/**
 * Follows pointer id (or the next pressed pointer when it lifts) and hands each move to onMove;
 * true when all pointers lifted, false when another handler consumed the change.
 */
suspend fun PointerInputNode.trackPointer(id: Long, onMove: ValueCallback3): Boolean {
    var pointer = id
    while (true) {
        val changes = nextEvent(EventPass.Main).changeList()
        // A pointer absent from the event ends tracking as a normal finish, returning true.
        val change = changes.firstOrNull { PointerIds.same(it.id, pointer) } ?: return true
        if (change.isConsumed()) {
            return false
        }
        if (!change.pressed) {
            val other = changes.firstOrNull { it.pressed } ?: return true
            pointer = other.id
            continue
        }
        // Packed positions are compared whole, so a move on either axis is reported and unmoved
        // samples are skipped.
        if (change.position != change.previousPosition) {
            onMove.invoke(change)
        }
    }
}

/** Waits until all pointers are up, on the given pass. */
object Gestures {
    @JvmStatic
    fun awaitRelease(scope: PointerInputNode, pass: Any?, continuation: Any?): Any? =
        callSuspend(continuation) { scope.awaitAllUp(pass); UnitResult.INSTANCE }
}

/** First-down waits; defaultConfig is the pass used when none is given. */
object PointerUtils {
    @JvmField
    val defaultConfig: EventPass = EventPass.Main

    /** awaitFirstDown with its defaults (unconsumed downs only, main pass); mask is the defaults mask. */
    @JvmStatic
    fun awaitDown(scope: PointerInputNode, continuation: Any?, mask: Int): Any? =
        callSuspend(continuation) { scope.awaitFirstDown(true, defaultConfig) }

    /** Waits for a down on pass, consumed or not. */
    @JvmStatic
    fun awaitDownOnPass(scope: PointerInputNode, pass: Any?, continuation: Any?): Any? =
        callSuspend(continuation) { scope.awaitFirstDown(false, pass) }
}

/** Another name for PointerUtils.awaitDown. */
object GestureWaits {
    @JvmStatic
    fun awaitDown(scope: PointerInputNode, continuation: Any?, mask: Int): Any? =
        PointerUtils.awaitDown(scope, continuation, mask)
}

/** The up of a tap: Boolean true when the gesture was canceled instead. */
object TapDetector {
    @JvmStatic
    fun awaitUp(scope: PointerInputNode, down: PointerChange, pass: Any?, continuation: Any?): Any? =
        callSuspend(continuation) { scope.awaitUpOrCancel(pass) }
}

/** Long press and drag tracking for one pointer. */
object DragGestures {
    @JvmStatic
    fun awaitLongPress(scope: PointerInputNode, id: Long, continuation: Any?): Any? =
        callSuspend(continuation) { scope.awaitLongPressOf(id) }

    @JvmStatic
    fun track(scope: PointerInputNode, id: Long, onMove: ValueCallback3, continuation: Any?): Any? =
        callSuspend(continuation) { scope.trackPointer(id, onMove) }
}

/** Tests on single pointer changes. */
object PointerChecks {
    /** The pointer went down in this change. */
    @JvmStatic
    fun isDown(change: PointerChange): Boolean = change.pressed && !change.previousPressed

    /**
     * The pointer is outside the node (size packed width << 32 | height, in pixels) widened by
     * padding (packed float width and height).
     */
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        // Width sits in the high 32 bits and height in the low, read as integers, while padding
        // holds raw float bits.
        val width = (size ushr 32).toInt().toFloat()
        val height = (size and 0xffffffffL).toInt().toFloat()
        val padX = java.lang.Float.intBitsToFloat((padding ushr 32).toInt())
        val padY = java.lang.Float.intBitsToFloat((padding and 0xffffffffL).toInt())
        val x = Offsets.x(change.position)
        val y = Offsets.y(change.position)
        // Padding widens the box on every side: width 100 with padX 10 accepts x from -10 to 110,
        // so x = 111 is out.
        return x < -padX || x > width + padX || y < -padY || y > height + padY
    }

    /** A change that moved is consumed by the drag that followed it. */
    @JvmStatic
    fun shouldConsume(change: PointerChange): Boolean = change.position != change.previousPosition
}

/** The spread of a pinch: mean distance of the pressed pointers from their centroid. */
object ZoomMath {
    @JvmStatic
    fun spread(event: PointerEvent, current: Boolean): Float {
        // current picks pointers pressed now at their current positions; false picks those pressed
        // in the previous sample at their previous positions, so a caller can compare the two
        // spreads.
        val points = event.changeList()
            .filter { if (current) it.pressed else it.previousPressed }
            .map { if (current) it.position else it.previousPosition }
        // No matching pointer gives 0 instead of the NaN an empty average would produce.
        if (points.isEmpty()) {
            return 0f
        }
        val cx = points.map { Offsets.x(it) }.average().toFloat()
        val cy = points.map { Offsets.y(it) }.average().toFloat()
        var total = 0f
        for (p in points) {
            val dx = Offsets.x(p) - cx
            val dy = Offsets.y(p) - cy
            total += sqrt(dx * dx + dy * dy)
        }
        // Pointers at (0, 0) and (6, 8) give centroid (3, 4), each 5 away, so the spread is 5.
        return total / points.size
    }
}

/** Whether the job of a coroutine context is still running (a context without a job is). */
object JobChecks {
    @JvmStatic
    fun isActive(context: Any?): Boolean {
        if (context is CoroutineContext) {
            // Checked in order: a kotlinx Job, then the program's own job under JOB_KEY, then a
            // CoroutineCtx's JOB entry; finding no job counts as active.
            val job = context[kotlinx.coroutines.Job]
            if (job != null) {
                return job.isActive
            }
            val programJob = context[JobSupportBase.JOB_KEY] as? JobSupportBase
            if (programJob != null) {
                return programJob.isActive
            }
        }
        if (context is CoroutineCtx) {
            val job = context.get(CtxKey.JOB)
            if (job is kotlinx.coroutines.Job) {
                return job.isActive
            }
            if (job is JobSupportBase) {
                return job.isActive
            }
        }
        return true
    }

    /** Throws the job's cancellation once the job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        // Throws CancellationException once the context's job is canceled or finished, and does
        // nothing when active or when there is no job.
        context.ensureActive()
    }
}

/**
 * Drag moves: kind 0 hands each moved change and its position change (an OffsetValue) to
 * target, a two-argument callback, and consumes the change.
 */
class MoveCallback(@JvmField val kind: Int, @JvmField val target: Any?) : ValueCallback3 {
    override fun invoke(value: Any?): Any? {
        val change = value as PointerChange
        // The delta covers both axes, packed like an offset: a move from (10, 20) to (13, 16)
        // packs (3, -4).
        val delta = packOffset(
            Offsets.x(change.position) - Offsets.x(change.previousPosition),
            Offsets.y(change.position) - Offsets.y(change.previousPosition)
        )
        (target as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(change, OffsetValue(delta))
        // Consumed after target runs, so the callback sees the change unconsumed.
        change.consume()
        return UnitResult.INSTANCE
    }
}

/**
 * The iterator of a sequence built by a suspend block: the block hands each value to yieldValue,
 * which parks the block until the next value is asked for.
 */
class SequenceYielder(block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) :
    Iterator<Any?>, kotlin.coroutines.Continuation<Any?> {
    /**
     * The first step starts block, passing this iterator as both arguments; a return that is
     * neither suspension marker means block finished without yielding.
     */
    private var nextStep: (() -> kotlin.Unit)? = {
        val first = block.invoke(this, this)
        if (first !== COROUTINE_SUSPENDED && first !== CoroutineSingletons.COROUTINE_SUSPENDED) {
            done = true
        }
    }
    private var hasValue = false
    private var value: Any? = null
    private var done = false

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /** Stores value and parks continuation until the next value is asked for. */
    fun yieldValue(continuation: Any?, value: Any?): Any? {
        this.value = value
        hasValue = true
        val step = continuation as kotlin.coroutines.Continuation<Any?>
        // Replaces the pending step with a resume of the parked block, so the next hasNext
        // continues it right after this yield.
        nextStep = { step.resumeWith(kotlin.Result.success(UnitResult.INSTANCE)) }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun hasNext(): Boolean {
        // Runs at most one pending step per round and clears it first, so a step that neither
        // yields nor finishes leaves nextStep null and the loop stops.
        while (!hasValue && !done) {
            val step = nextStep ?: break
            nextStep = null
            step()
        }
        return hasValue
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Clearing hasValue makes the next hasNext resume the block, and clearing value drops the
        // reference.
        hasValue = false
        val result = value
        value = null
        return result
    }

    override fun resumeWith(result: kotlin.Result<Any?>) {
        // Called when block ends after a suspension: a failure is rethrown to the hasNext caller,
        // otherwise the sequence is marked done.
        result.getOrThrow()
        done = true
    }
}
