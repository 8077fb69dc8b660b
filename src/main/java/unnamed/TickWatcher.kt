/*
 * Has three single-argument suspend variants chosen by `kind` over `target`. Kind 0 forwards a
 * FieldEditorState's current text and range to its change sink. Kind 1 waits for a Navigator to be
 * ready, forwards its pending change and marks it handled. Kind 2 parks the coroutine in a
 * ResumeGate until the stored continuation is resumed. create copies target and kind onto the
 * given continuation, and invoke starts that copy with Unit. `state` is the per-kind resume label.
 */
package unnamed

class TickWatcher(
    val target: Any?,
    li: TaskContinuation?,
    val kind: Int
) : BaseSuspendTask(1, li), Invokable1 {
    /**
     * In kind 0 and kind 2, 1 means waiting. In kind 1, 1 means waiting for awaitReady and 2 means
     * waiting for deliver.
     */
    var state: Int = 0

    override fun create(li: TaskContinuation?): TaskContinuation {
        return when (kind) {
            0 -> TickWatcher(target as FieldEditorState?, li, 0)
            1 -> TickWatcher(target as Navigator?, li, 1)
            else -> TickWatcher(target as ResumeGate?, li, 2)
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val continuation = o as TaskContinuation?
        return when (kind) {
            0 -> (create(continuation) as TickWatcher).invokeSuspend(unit)
            1 -> (create(continuation) as TickWatcher).invokeSuspend(unit)
            else -> (create(continuation) as TickWatcher).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Stays Unit for completion, and becomes the suspend marker or null in the branches below.
        var result: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Passes the editor's current text and range to its change sink.
                val editor = target as FieldEditorState
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwIfFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwIfFailure(o)
                    // With no change or no sink, the task completes at once without touching
                    // state.
                    val change = editor.currentChange()
                    if (change != null) {
                        val text = change.first as AnnotatedText
                        val range = (change.second as PackedRange).packed
                        val sink = editor.changeSink
                        if (sink != null) {
                            this.state = 1
                            val delivered = sink.deliver(text, range, this)
                            // The suspend marker is returned only when deliver suspended.
                            // Otherwise result stays Unit.
                            if ((if (delivered !== suspended) result else delivered) === suspended) {
                                result = suspended
                            }
                        }
                    }
                }
                return result
            }
            1 -> {
                // Waits for the navigator, delivers its pending change, then marks it handled.
                val navigator = target as Navigator
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        // State 2 resumes after a suspended deliver, so only marking handled
                        // remains. State 1 falls through to read the pending change.
                        if (state == 2) {
                            ResultUtils.throwIfFailure(o)
                            navigator.handled = true
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(o)
                } else {
                    ResultUtils.throwIfFailure(o)
                    this.state = 1
                    if (navigator.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // The pending change is read only after awaitReady has completed.
                val change = Navigator.pendingChange(navigator)
                if (change != null) {
                    val text = change.first as String
                    val range = (change.second as PackedRange).packed
                    val sink = navigator.changeSink
                    if (sink != null) {
                        this.state = 2
                        val delivered = sink.deliver(text, range, this)
                        if ((if (delivered !== suspended) result else delivered) === suspended) {
                            return suspended
                        }
                    }
                }
                // handled is also set when there is no change or no sink.
                navigator.handled = true
                return result
            }
            else -> {
                // Suspends until the gate resumes the stored continuation.
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwIfFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwIfFailure(o)
                    val gate = target as ResumeGate
                    this.state = 1
                    // The waiter wraps the intercepted continuation and is prepared before the
                    // gate can see it.
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercept(this))
                    waiter.prepare()
                    val gateState = gate.gateState
                    // The waiting flag and the stored waiter are published before awaitResult, so
                    // that whoever reads gate.continuation can resume this coroutine. This code
                    // never resets the flag.
                    gateState.waiting.setValue(true)
                    gate.continuation = waiter
                    // If the waiter already holds a result, the task completes with Unit without
                    // suspending.
                    if (waiter.awaitResult() === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
