/*
 * Runs six pointer and sequence coroutines behind one suspend block, chosen by mode. Mode 0
 * repeats a callback while a job is active, 1 reports a press and its release, and 2 yields
 * callback values into a sequence. Mode 3 applies pinch zoom, 4 runs a clear action after a tap,
 * and 5 classifies a gesture into an ErrorHolder. create copies input and callback and stores the
 * scope or yielder it receives. invokeSuspend runs the branch for mode as a state machine whose
 * label names the point to resume from, and receiver and input carry values across suspensions.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * The two constructors differ only in whether input is set; modes 1 and 2 are created through the
 * one without input.
 */
class SyncWorker : RestrictedBlock, Action2 {

    /**
     * Suspension point to resume from. 0 means not started, and each branch rejects labels it
     * never sets.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the PointerScope across suspensions in modes 0, 1, 3, 4 and 5, and the last yielded
     * value in mode 2.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val mode: Int

    /**
     * The mode's argument (JobContext, ZoomState, Selection or EventPass). Mode 1 reuses it for
     * the down change and mode 2 for the SequenceYielder.
     */
    @JvmField
    var input: Any? = null

    /**
     * The mode's action or state (Action2, PressTracker, Action, MutableState, ClearAction or
     * ErrorHolder), cast in each branch before use.
     */
    @JvmField
    val callback: Any?

    constructor(input: Any?, callback: Any?, completion: Resumable?, mode: Int) : super(completion) {
        this.mode = mode
        this.input = input
        this.callback = callback
    }

    /**
     * Each branch casts input and callback to the types its mode expects, so a value of another
     * type fails with ClassCastException when the instance is created.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        val mode = this.mode
        val callback = this.callback
        when (mode) {
            0 -> {
                val worker = SyncWorker(input as JobContext?, callback as Action2?, completion, 0)
                worker.receiver = value
                return worker
            }
            1 -> {
                // Mode 1 has no input, so the shorter constructor leaves it null until the down
                // change is saved.
                val worker = SyncWorker(callback as PressTracker?, completion, 1)
                worker.receiver = value
                return worker
            }
            2 -> {
                // Mode 2 receives a SequenceYielder, which goes into input because receiver is
                // kept for the yielded value.
                val worker = SyncWorker(callback as Action?, completion, 2)
                worker.input = value
                return worker
            }
            3 -> {
                val worker = SyncWorker(input as ZoomState?, callback as MutableState<*>?, completion, 3)
                worker.receiver = value
                return worker
            }
            4 -> {
                val worker = SyncWorker(input as Selection?, callback as ClearAction?, completion, 4)
                worker.receiver = value
                return worker
            }
            else -> {
                val worker = SyncWorker(input as EventPass?, callback as ErrorHolder?, completion, 5)
                worker.receiver = value
                return worker
            }
        }
    }

    /**
     * Modes 0, 1, 3, 4 and 5 expect a PointerScope and mode 2 a SequenceYielder; the cast fails on
     * any other type.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        return when (mode) {
            0 -> (create(value as PointerScope?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
            1 -> (create(value as PointerScope?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
            2 -> (create(value as SequenceYielder?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
            3 -> (create(value as PointerScope?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
            4 -> (create(value as PointerScope?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
            else -> (create(value as PointerScope?, completion as Resumable) as SyncWorker).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val finalPass = EventPass.Final
        val mainPass = EventPass.Main
        var outcome: Any? = UnitResult.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val callback = this.callback
        when (mode) {
            0 -> {
                // Runs the callback while the job is active, waiting for the release after each run
                val context = this.input as JobContext
                // Step 1 checks the job and runs the callback, step 2 waits for release on the
                // final pass, and step 0 handles a caught cancellation. On resume, label 1
                // (callback suspended) goes to step 2, label 2 (release wait) goes to step 1 and
                // label 3 (post-cancellation wait) goes to step 1.
                val label = this.label
                val scope: PointerScope
                var error: CancellationException? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.receiver as PointerScope
                            ResultChecks.throwIfFailure(result)
                            step = 1
                        } else {
                            scope = this.receiver as PointerScope
                            // A cancellation delivered to the release wait is kept in error and
                            // handled as step 0 instead of being thrown at once.
                            step = try {
                                ResultChecks.throwIfFailure(result)
                                1
                            } catch (e1: CancellationException) {
                                error = e1
                                0
                            }
                        }
                    } else {
                        scope = this.receiver as PointerScope
                        // A cancellation delivered after the callback suspended is kept the same
                        // way and handled as step 0.
                        step = try {
                            ResultChecks.throwIfFailure(result)
                            2
                        } catch (e1: CancellationException) {
                            error = e1
                            0
                        }
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    scope = this.receiver as PointerScope
                    step = 1
                }
                loop@ while (true) {
                    when (step) {
                        // Step 0 does nothing inside the when and falls through to the
                        // cancellation handling below it.
                        0 -> {}
                        1 -> {
                            // Once the job is no longer active the branch returns Unit. Example:
                            // the callback returns without suspending, so step 2 runs; the release
                            // wait also returns at once, so step 1 checks isActive again.
                            if (JobChecks.isActive(context)) {
                                try {
                                    val block = callback as Action2
                                    // receiver and label are stored before the call so that the
                                    // resume can restore the scope and continue at step 2.
                                    this.receiver = scope
                                    this.label = 1
                                    if (block.invoke(scope, this) == suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e1: CancellationException) {
                                    error = e1
                                    step = 0
                                    continue@loop
                                }
                            }
                            return outcome
                        }
                        else -> {
                            try {
                                this.receiver = scope
                            } catch (e1: CancellationException) {
                                error = e1
                                step = 0
                                continue@loop
                            }
                            var cancelled = false
                            val next: Any? = try {
                                // label 2 makes a resume from this release wait continue at step
                                // 1.
                                this.label = 2
                                Gestures.awaitRelease(scope, finalPass, this)
                            } catch (e1: CancellationException) {
                                error = e1
                                cancelled = true
                                null
                            }
                            if (!cancelled) {
                                if (next == suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            }
                        }
                    }
                    // After a cancellation: rethrow once the job is inactive, else wait for the release
                    if (!JobChecks.isActive(context)) {
                        // error is never null here, because step 0 is chosen only inside the catch
                        // blocks, each of which sets it.
                        throw error!!
                    }
                    // With the job still active, the cancellation is not rethrown; label 3 sends
                    // the resume back to step 1 after the release.
                    this.receiver = scope
                    this.label = 3
                    if (Gestures.awaitRelease(scope, finalPass, this) == suspended) {
                        break
                    }
                    step = 1
                }
                // Reached only through break, which happens just when a call returned the suspend
                // marker.
                outcome = suspended
                return outcome
            }
            1 -> {
                // Reports a press, then the release once the pressed pointer is gone
                val tracker = callback as PressTracker
                // label 0 waits for the first down, label 1 resumes with that down change, and
                // label 2 resumes with a later pointer event. Step 0 waits for an event and step 1
                // inspects it.
                val label = this.label
                val down: PointerChange
                var event: Any? = null
                val scope: PointerScope
                var step: Int
                if (label == 2) {
                    down = this.input as PointerChange
                    scope = this.receiver as PointerScope
                    ResultChecks.throwIfFailure(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.receiver as PointerScope
                        ResultChecks.throwIfFailure(result)
                        first = result
                    } else {
                        ResultChecks.throwIfFailure(result)
                        scope = this.receiver as PointerScope
                        this.receiver = scope
                        this.label = 1
                        // The down change returned here drives the rest of the branch, and onPress
                        // runs once, right after it arrives.
                        first = PointerUtils.awaitDown(scope, this, 2)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    down = first as PointerChange
                    val uptime = down.uptime
                    tracker.onPress()
                    step = 0
                }
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEvent).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes[index] as PointerChange
                            // Example: the down change has id 3. An event where id 3 is still
                            // pressed sends the loop back to wait, while one where id 3 is
                            // released or absent ends the branch with onRelease.
                            if (PointerIds.same(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        tracker.onRelease()
                        return outcome
                    }
                    this.receiver = scope
                    // The down change is saved in input so the label 2 resume can compare ids
                    // again.
                    this.input = down
                    this.label = 2
                    event = scope.awaitEvent(mainPass, this)
                    if (event == suspended) {
                        break
                    }
                    step = 1
                }
                outcome = suspended
                return outcome
            }
            2 -> {
                // Yields the callback's values until it returns null
                val label = this.label
                var value: Any? = null
                val builder: SequenceYielder
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = this.receiver
                    builder = this.input as SequenceYielder
                    ResultChecks.throwIfFailure(result)
                    step = 1
                } else {
                    ResultChecks.throwIfFailure(result)
                    builder = this.input as SequenceYielder
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        if (value == null) {
                            break
                        }
                        step = 0
                    } else {
                        // A non-null value is stored in receiver and yielded. The branch returns
                        // the suspend marker after each yield without looking at the result of
                        // yieldValue.
                        val next = (callback as Action).invoke()
                        if (next != null) {
                            this.input = builder
                            this.receiver = next
                            this.label = 1
                            builder.yieldValue(this, next)
                            outcome = suspended
                            break
                        }
                        // A null from the callback ends the sequence: step 1 sees null and the
                        // branch returns Unit.
                        value = null
                        step = 1
                    }
                }
                return outcome
            }
            3 -> {
                // Scales by the spread of two or more pressed pointers, between 1 and 4
                val zoom = this.input as ZoomState
                val scope = this.receiver as PointerScope
                // Each round waits for a Main pass event with label 1 and counts its pressed
                // changes. None ends the branch with Unit, one waits for the next event, and two
                // or more apply a scale.
                val label = this.label
                var event: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    event = result
                    step = 1
                } else {
                    ResultChecks.throwIfFailure(result)
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        val pointerEvent = event as PointerEvent
                        val changes = pointerEvent.changes
                        var pressedCount: Int
                        if (changes != null && changes.isEmpty()) {
                            pressedCount = 0
                        } else {
                            val iterator = changes.iterator()
                            pressedCount = 0
                            while (iterator.hasNext()) {
                                // The counter is checked after each increment, and a negative
                                // count throws.
                                if ((iterator.next() as PointerChange).pressed && ++pressedCount < 0) {
                                    Utils.countOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                        if (pressedCount != 0) {
                            if (pressedCount >= 2) {
                                val current = ZoomMath.spread(pointerEvent, true)
                                val previous = ZoomMath.spread(pointerEvent, false)
                                // A zero spread on either side leaves the factor at 1. Example:
                                // scale 2 with the spread growing from 100 to 150 gives 2 × 1.5 =
                                // 3; scale 3.5 with the same growth gives 5.25, clamped to 4.
                                val factor = if (current == 0.0f || previous == 0.0f) 1.0f else current / previous
                                zoom.applyScale(MathUtils.clamp(zoom.currentScale() * factor, 1.0f, 4.0f))
                                // Scales within 0.01 of 1 snap back to exactly 1 and set the
                                // MutableState callback to false.
                                if (zoom.currentScale() <= 1.01f) {
                                    @Suppress("UNCHECKED_CAST") val zoomEnabled = callback as MutableState<Boolean>
                                    zoom.applyScale(1.0f)
                                    zoomEnabled.value = false
                                }
                                // Every change of the event is consumed after a zoom step.
                                val consumed = pointerEvent.changes.iterator()
                                while (consumed.hasNext()) {
                                    (consumed.next() as PointerChange).consume()
                                }
                                step = 0
                                continue
                            }
                            step = 0
                            continue
                        }
                        break
                    }
                    this.receiver = scope
                    this.label = 1
                    event = scope.awaitEvent(mainPass, this)
                    if (event == suspended) {
                        outcome = suspended
                        break
                    }
                    step = 1
                }
                return outcome
            }
            4 -> {
                // Runs the clear action after a tap that was not released elsewhere and has no selection
                val label = this.label
                val released: Any?
                if (label == 2) {
                    ResultChecks.throwIfFailure(result)
                    released = result
                } else {
                    val scope: PointerScope
                    val first: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.receiver as PointerScope
                        ResultChecks.throwIfFailure(result)
                        first = result
                    } else {
                        ResultChecks.throwIfFailure(result)
                        scope = this.receiver as PointerScope
                        this.receiver = scope
                        this.label = 1
                        val config = PointerUtils.defaultConfig
                        first = PointerUtils.awaitDownOnPass(scope, mainPass, this)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    val down = first as PointerChange
                    // receiver is cleared before the up wait, since neither it nor the scope is
                    // read after that resume.
                    this.receiver = null
                    this.label = 2
                    // awaitUp runs on the Initial pass with the down change and returns a Boolean
                    // used below.
                    released = TapDetector.awaitUp(scope, down, EventPass.Initial, this)
                    if (released == suspended) {
                        return suspended
                    }
                }
                // The clear action runs only when that Boolean is false and Selection.current()
                // returns null.
                if (!(released as Boolean) && (this.input as Selection).current() == null) {
                    (callback as ClearAction).invoke()
                }
                return outcome
            }
            else -> {
                // Stores whether the gesture was pressed, released or canceled
                val holder = callback as ErrorHolder
                // Step 0 awaits an event on the pass stored in input with label 1 and step 1
                // inspects its changes. Step 2 checks the Final pass event taken with label 2
                // before going back to step 0.
                val label = this.label
                val canceled = GestureCanceled.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var pending: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.receiver as PointerScope
                        ResultChecks.throwIfFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = this.receiver as PointerScope
                        ResultChecks.throwIfFailure(result)
                        pending = result
                        step = 1
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    scope = this.receiver as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = this.input as EventPass
                            this.receiver = scope
                            this.label = 1
                            pending = scope.awaitEvent(pass, this)
                            if (pending == suspended) {
                                outcome = suspended
                                break@loop
                            }
                            step = 1
                        }
                        1 -> {
                            val event = pending as PointerEvent
                            val changes = event.changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if (!PointerChecks.isDown(changes[index] as PointerChange)) {
                                    // At least one change is up here. An event type of 2 ends as
                                    // released; otherwise any consumed or out-of-bounds change
                                    // ends as canceled.
                                    if (event.type == 2) {
                                        holder.value = GestureReleased.INSTANCE
                                        return outcome
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerChange
                                        if (change.isConsumed() ||
                                            PointerChecks.isOutOfBounds(change, scope.node.boundsSize, scope.touchPadding())
                                        ) {
                                            holder.value = canceled
                                            return outcome
                                        }
                                    }
                                    this.receiver = scope
                                    this.label = 2
                                    // If no change was consumed or out of bounds, the Final pass
                                    // event decides: any consumed change cancels, otherwise the
                                    // loop waits for another event.
                                    finalEvent = scope.awaitEvent(finalPass, this)
                                    if (finalEvent == suspended) {
                                        outcome = suspended
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Reached when no change was up; the first change is stored as the
                            // pressed one.
                            holder.value = GesturePressed(changes[0] as PointerChange)
                            return outcome
                        }
                        else -> {
                            val changes = (finalEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerChange).isConsumed()) {
                                    holder.value = canceled
                                    return outcome
                                }
                            }
                            step = 0
                        }
                    }
                }
                // Reached only through break, after an await returned the suspend marker.
                return outcome
            }
        }
    }

    /**
     * Used by modes 1 and 2, which take no input at construction.
     */
    constructor(callback: Any?, completion: Resumable?, mode: Int) : super(completion) {
        this.mode = mode
        this.callback = callback
    }
}
