/*
 * Tracks at most one outstanding start interaction for a pointer-input node and pairs it with an
 * end interaction sent to interactionSink. The field `pending` is the shared state: it is non-null
 * from the moment a start emission completes until an end is emitted or offered. emitStart and
 * emitEnd are resumable suspend helpers that record or clear `pending` only after the sink's emit
 * returns, either inline or on resumption. releasePending ends the interaction without suspending
 * and runs when the node detaches or input is cancelled. Main-pass pointer events launch
 * ForwardingSuspendLambda coroutines on the node's scope.
 */
package unnamed

class DeferredReleaser : ModifierNodeBase(), PointerInputHandler {
    /**
     * Reading this before it is assigned throws. emitStart reads it only when nothing is pending.
     * emitEnd and releasePending read it only when something is pending.
     */
    lateinit var interactionSink: MutableInteractionSource
    /**
     * Holds the start that a later EndInteraction must reference. emitStart and emitEnd assign it
     * only after their emit has finished.
     */
    var pending: StartInteraction? = null

    companion object {
        // Emits a start interaction unless one is already pending.
        @JvmStatic
        fun emitStart(node: DeferredReleaser, continuation: Continuation<*>?): Any? {
            // The caller's frame is reused only if it is an EmitStartContinuation whose label has
            // the sign bit set. Clearing that bit turns a resumption back into the stored label.
            // Any other continuation gets a fresh frame.
            var frame: EmitStartContinuation? = null
            if (continuation is EmitStartContinuation) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            if (frame == null) {
                frame = EmitStartContinuation(node, continuation)
            }
            val result = frame.result
            val label = frame.label
            // Label 1 means the coroutine is resuming after a suspended emit. The start was saved
            // in frame.interaction before suspending, so it can be recorded now.
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val start = frame.interaction
                ResultUtils.throwIfFailure(result)
                node.pending = start
            } else {
                ResultUtils.throwIfFailure(result)
                // A start is emitted only when none is pending, so repeated calls yield one start
                // per end.
                if (node.pending == null) {
                    val start = StartInteraction()
                    val sink = node.interactionSink
                    // The start and label 1 are stored before emit, because if emit suspends,
                    // re-entry reads them back from the frame.
                    frame.interaction = start
                    frame.label = 1
                    val emitted = sink.emit(start, frame)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                    node.pending = start
                }
            }
            return UnitValue.INSTANCE
        }

        // Starts the preview (hover) interaction through emitStart, with SuspendContinuation4 as
        // its frame; inferred from that frame, which re-enters here when emitStart resumes it.
        @JvmStatic
        fun initPreviewComponent(node: DeferredReleaser, continuation: SuspendFunctionFrame?): Any? {
            var frame: SuspendContinuation4? = null
            if (continuation is SuspendContinuation4) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            if (frame == null) {
                frame = SuspendContinuation4(node, continuation)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultUtils.throwIfFailure(result)
                    // The label is set before the call, so that when emitStart finishes and
                    // resumes this frame, case 1 only rethrows a failure and returns Unit.
                    frame.label = 1
                    if (emitStart(node, frame) === SuspendState.COROUTINE_SUSPENDED) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                1 -> ResultUtils.throwIfFailure(result)
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitValue.INSTANCE
        }

        // Emits the end interaction for the pending start, if any.
        @JvmStatic
        fun emitEnd(node: DeferredReleaser, continuation: Continuation<*>?): Any? {
            var frame: EmitEndContinuation? = null
            if (continuation is EmitEndContinuation) {
                val label = continuation.label
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            if (frame == null) {
                frame = EmitEndContinuation(node, continuation)
            }
            val result = frame.result
            val label = frame.label
            // Label 1 is the resumption after a suspended end emission, so only the clearing of
            // pending remains.
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwIfFailure(result)
                node.pending = null
            } else {
                ResultUtils.throwIfFailure(result)
                // When nothing is pending, the call returns Unit without touching the sink.
                val start = node.pending
                if (start != null) {
                    // The end wraps the stored start so that the sink can match the pair.
                    val end = EndInteraction(start)
                    val sink = node.interactionSink
                    frame.label = 1
                    val emitted = sink.emit(end, frame)
                    val suspended = SuspendState.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                    node.pending = null
                }
            }
            return UnitValue.INSTANCE
        }
    }

    override fun onDetach() {
        // An outstanding start gets its end before super.onDetach runs.
        releasePending()
        super.onDetach()
    }

    override fun onInputCancelled() {
        releasePending()
    }

    // Ends the pending interaction without suspending.
    fun releasePending() {
        val start = pending
        if (start != null) {
            val end = EndInteraction(start)
            // offer does not suspend, so this can run from the synchronous detach and cancel
            // callbacks. pending is cleared whatever offer returns, so the end is not retried.
            interactionSink.offer(end)
            pending = null
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: LoadPhase, size: Long) {
        // Other passes and every event type other than 4 and 5 are ignored.
        if (pass == LoadPhase.Main) {
            val type = event.type
            // Event types 4 and 5 start ForwardingSuspendLambda kinds 0 and 1 on the node's scope, and
            // only on the main pass.
            if (type == 4) {
                CoroutineHelpers.launch(getCoroutineScope(), null, ForwardingSuspendLambda(this, null, 0), 3)
                return
            }
            if (type == 5) {
                CoroutineHelpers.launch(getCoroutineScope(), null, ForwardingSuspendLambda(this, null, 1), 3)
            }
        }
    }
}
