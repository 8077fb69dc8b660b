/*
 * Supplies the timed and untimed pointer waits a node's gestures run, and the bridge between
 * Kotlin suspend code and the program's own continuations and suspension marker. AwaitStep holds
 * the wait loops and reads an absolute uptime deadline. runWithTimeout turns a missed deadline
 * into PhaseTimeoutException, while awaitWithTimeout turns it into null. callSuspend starts a
 * suspend block on a caller's continuation and swaps in the program's marker; awaitRelease,
 * runWithTimeout and SnapshotSource.collect all go through it.
 */
package unnamed

import android.os.SystemClock
import android.view.ViewConfiguration
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt

/*
 * The pointer waits that RetryCollectJob (press-and-hold: a timed wait for the lift, then a
 * notification and a wait for the release) and DragGestureLambda (drag, up or cancel after a
 * down) run on a PointerInputNode, which is the event scope both name. Inferred from those two
 * files and from PointerGestures.kt, whose waits they follow.
 */

/** The gesture timings a pointer input node reads (Compose's ViewConfiguration as the gestures use it). */
class GestureConfiguration {
    /** How long a press is held before it counts as a long press. */
    fun timeoutMillis(): Long = ViewConfiguration.getLongPressTimeout().toLong()

    /** The shortest time between an up and the next down that counts as a second tap. */
    val doubleTapMinTimeMillis: Long
        get() = 40L
}

fun PointerInputNode.configuration(): GestureConfiguration = GestureConfiguration()

/** Thrown by runWithTimeout when its step did not finish in time (Compose's PointerEventTimeoutCancellationException). */
class PhaseTimeoutException(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")

/** The value an AwaitStep returns when its deadline passed first. */
private object TimedOut

/**
 * One timed wait of a pointer gesture, by variant: 1 waits on pass (target) for the lift of every
 * pointer, giving the first lifted change, or null when the gesture was consumed or left the
 * bounds; any other variant follows the down change target until it moves beyond the touch slop,
 * giving that change, or null when it lifted or was consumed first. arg is not read.
 */
class AwaitStep(val target: Any?, val arg: Any?, val variant: Int) {
    /**
     * Each pass recomputes the time left from the absolute deadline, so several events share one
     * budget. For example, a 500 ms limit with 300 ms used leaves 200 ms for the next event.
     */
    internal suspend fun run(scope: PointerInputNode, deadline: Long): Any? {
        when (variant) {
            1 -> {
                while (true) {
                    val event = scope.nextEventOrNull(deadline - SystemClock.uptimeMillis(), target) ?: return TimedOut
                    val changes = (event.changes as List<*>).map { it as PointerChange }
                    // The lift test runs before the consumed and bounds test. So an event where
                    // every pointer lifts returns its first change even if that change is
                    // consumed. An empty change list passes all and gives null.
                    if (changes.all { !it.pressed && it.previousPressed }) {
                        return changes.firstOrNull()
                    }
                    // One consumed or out-of-bounds change ends the wait with null. Otherwise the
                    // loop waits for the next event with the time that remains.
                    if (changes.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, scope.boundsSize, scope.touchPadding()) }) {
                        return null
                    }
                }
            }
            else -> {
                val down = target as PointerChange
                val slop = scope.toPx(8f)
                while (true) {
                    val event = scope.nextEventOrNull(deadline - SystemClock.uptimeMillis()) ?: return TimedOut
                    val change = (event.changes as List<*>).map { it as PointerChange }
                        .firstOrNull { PackedRange.same(it.id, down.id) } ?: return null
                    if (!change.pressed || change.isConsumed()) {
                        return null
                    }
                    val dx = Offsets.x(change.position) - Offsets.x(down.position)
                    val dy = Offsets.y(change.position) - Offsets.y(down.position)
                    // Distance is measured from the down position, not from the last event, so
                    // slow creep adds up. With a slop of 16, dx 12 and dy 9 give 15 and keep
                    // waiting; dx 12 and dy 13 give about 17.7 and return.
                    if (sqrt(dx * dx + dy * dy) > slop) {
                        return change
                    }
                }
            }
        }
    }
}

/**
 * Runs step with timeoutMillis to finish, for a compiled state machine (continuation is its
 * frame; the suspension marker is the program's): its result, or PhaseTimeoutException.
 */
fun PointerInputNode.runWithTimeout(timeoutMillis: Long, step: AwaitStep, continuation: Any?): Any? =
    PointerWaits.callSuspend(continuation) {
        val result = step.run(this, SystemClock.uptimeMillis() + timeoutMillis)
        // TimedOut never leaves this function. Callers get either the step's result, null
        // included, or the exception.
        if (result === TimedOut) throw PhaseTimeoutException(timeoutMillis)
        result
    }

object PointerWaits {
    /** Runs block for a compiled state machine of the program, giving its result or the program's marker. */
    @Suppress("UNCHECKED_CAST")
    internal fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? {
        // continuation must be a Kotlin Continuation. A block that finishes without suspending
        // returns its value here directly. Kotlin's marker is swapped for the program's so the
        // compiled state machines see the marker they compare against.
        val result = block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        return if (result === COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else result
    }

    /** step's result, or null when timeMillis pass first (withTimeoutOrNull). */
    suspend fun awaitWithTimeout(scope: PointerInputNode, timeMillis: Long, step: AwaitStep): Any? {
        val result = step.run(scope, SystemClock.uptimeMillis() + timeMillis)
        // A timeout and a step that itself gave null both come back as null, so callers cannot
        // tell them apart.
        return if (result === TimedOut) null else result
    }

    /** The first change of the next event; mask is the compiled defaults mask (bit 1: the main pass). */
    suspend fun awaitChange(scope: PointerInputNode, mask: Int): PointerChange {
        while (true) {
            // Always waits on the main pass and skips events with no changes, so it returns only
            // once some change arrives.
            val changes = scope.nextEvent(EventPass.Main).changes as List<*>
            if (changes.isNotEmpty()) {
                return changes[0] as PointerChange
            }
        }
    }

    /**
     * For a compiled state machine: waits on pass until every pointer is up and gives the first
     * lifted change, or null when another handler consumed the gesture first.
     */
    @JvmStatic
    fun awaitRelease(scope: PointerInputNode, pass: Any?, continuation: Any?): Any? =
        callSuspend(continuation) {
            var up: PointerChange? = null
            while (up == null) {
                val changes = (scope.nextEvent(pass).changes as List<*>).map { it as PointerChange }
                // Consumption is tested before the lift, so an event where pointers lift but one
                // change is consumed gives null.
                if (changes.any { it.isConsumed() }) {
                    return@callSuspend null
                }
                if (changes.all { !it.pressed }) {
                    // An event with no changes passes the all-up test and ends the wait with null.
                    up = changes.firstOrNull() ?: return@callSuspend null
                }
            }
            up
        }
}

/**
 * Launched by RetryCollectJob once a press is held past the timeout: sets flag (the press is being
 * held) and notifies listener. variant tells the compiled lambda's roles apart; only this one exists.
 */
class NotifyStep(val flag: StateCell, val listener: Action, completion: Any?, val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The flag is set before listener runs, so the listener already sees the press marked as
        // held.
        flag.update(null, true)
        listener.invoke()
        return UnitResult.INSTANCE
    }
}

/**
 * The flow of block's value, sent again each time a state that block reads changes (snapshotFlow,
 * UiFunctions.snapshotFlowOf), for a compiled state machine (ApiClient.sourceOf, FlowCollector3):
 * collect hands every value to collector and returns the program's marker while suspended.
 */
class SnapshotSource(val block: Action) {
    fun collect(collector: JobLauncher, continuation: Any?): Any? =
        PointerWaits.callSuspend(continuation) {
            // Each value waits on collector.emit. When emit suspends, its program marker is turned
            // back into Kotlin's, so the flow stays suspended until the collector resumes the
            // adapted continuation.
            UiFunctions.snapshotFlowOf { block.invoke() }.collect { value ->
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    val sent = collector.emit(value, KotlinContinuationAdapter(c))
                    if (sent === CoroutineSingletons.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else sent
                }
            }
            UnitResult.INSTANCE
        }
}

/** Kotlin's continuation c under the program's ContinuationLike, for the program's state machines. */
class KotlinContinuationAdapter(private val c: kotlin.coroutines.Continuation<Any?>) : ContinuationLike {
    override val context: kotlin.coroutines.CoroutineContext
        get() = c.context

    /**
     * Context and results pass straight to the wrapped continuation, so resuming the adapter
     * resumes the suspended collection.
     */
    override fun resumeWith(result: kotlin.Result<Any?>) = c.resumeWith(result)
}
