/*
 * Runs as a resumable state machine in which `state` records which suspending wait is outstanding:
 * 1 for the pointer down, 2 for the long press, 3 for tracking. `pointerScope` carries the
 * PointerScope across resumptions. create binds the scope, and invoke starts a fresh copy with
 * Unit.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Waits for a pointer down and a long press, reports the start position to [onStart], then tracks the
 * pointer with [onUpdate]. [onEnd] runs when tracking succeeds; [onCancel] runs when it does not or when
 * the work is cancelled.
 */
class RetryOnCancel(
    val onStart: Invokable1,
    val onEnd: Invokable0,
    val onCancel: Invokable0,
    val onUpdate: Invokable2,
    li: TaskContinuation?
) : BaseCoroutine(li), Invokable2 {

    var state: Int = 0
    /**
     * Set by create from invoke's first argument. invokeSuspend casts it to a non-null
     * PointerScope, so starting without a scope throws.
     */
    var pointerScope: Any? = null

    override fun create(o: Any?, li: TaskContinuation?): TaskContinuation {
        val task = RetryOnCancel(onStart, onEnd, onCancel, onUpdate, li)
        task.pointerScope = o
        return task
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as PointerScope?, o1 as TaskContinuation?) as RetryOnCancel).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val state = this.state
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // Any state outside 0 to 3 reports an illegal state and returns null.
        if (state != 0 && state != 1 && state != 2 && state != 3) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            // In state 0 a failure is rethrown before the try, so onCancel does not run for it.
            ResultUtils.throwIfFailure(result)
        }
        val scope = this.pointerScope as PointerScope
        try {
            var stage = state
            if (stage != 0) {
                // A failed resumption in states 1 to 3 is rethrown inside the try, so a
                // CancellationException delivered here still triggers onCancel.
                ResultUtils.throwIfFailure(result)
            }
            if (stage == 0) {
                this.pointerScope = scope
                this.state = 1
                result = GestureWaits.awaitDown(scope, this, 2)
                if (result === suspended) {
                    return suspended
                }
                stage = 1
            }
            if (stage == 1) {
                // The long-press wait is tied to the id of the pointer that went down.
                val id = (result as PointerChange).id
                this.pointerScope = scope
                this.state = 2
                result = DragGestures.awaitLongPress(scope, id, this)
                if (result === suspended) {
                    return suspended
                }
                stage = 2
            }
            if (stage == 2) {
                // A null long-press result ends the work without calling onStart, onEnd or
                // onCancel.
                val change = result as PointerChange? ?: return UnitValue.INSTANCE
                val position = change.position
                onStart.invoke(OffsetValue(position))
                val id = change.id
                val callback = MoveCallback(0, onUpdate)
                this.pointerScope = scope
                this.state = 3
                result = DragGestures.track(scope, id, callback, this)
                if (result === suspended) {
                    return suspended
                }
            }
            // For a true tracking result, every change in the last event that
            // PointerChecks.shouldConsume accepts is consumed before onEnd runs.
            if (result as Boolean) {
                val changes = scope.handler.lastEvent.changes
                val size = changes.size
                var i = 0
                while (i < size) {
                    val pointer = changes[i] as PointerChange
                    if (PointerChecks.shouldConsume(pointer)) {
                        pointer.consume()
                    }
                    i++
                }
                onEnd.invoke()
            } else {
                onCancel.invoke()
            }
        } catch (e: CancellationException) {
            onCancel.invoke()
            // The rethrow lets cancellation propagate after onCancel has run.
            throw e
        }
        return UnitValue.INSTANCE
    }
}
