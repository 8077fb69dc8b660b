/*
 * Suspends a caller until a frame callback runs, using one of three strategies chosen by kind in
 * the constructor. Kind 0 posts a FrameCallbackAdapter to a Choreographer, and queues it on a
 * UiDispatcher instead when both use the same Choreographer. Kind 1 registers a FrameRequest with
 * a FrameCallbackRegistry for a FrameScheduler. Kind 2 first waits on a GateLatch and then
 * forwards to a parent clock. Each path that suspends wraps the caller in a CancellableWaiter with
 * a cancellation handler, and the context methods act the same for every kind.
 */
package unnamed

import android.view.Choreographer

class ChoreographerFrameClock : ContextElement {
    // 0: posts to a Choreographer, 1: registers with a FrameScheduler, 2: waits on a latch and delegates
    val kind: Int
    /**
     * Holds a Choreographer for kind 0, a FrameScheduler for kind 1, and the parent clock for kind
     * 2.
     */
    val source: Any?
    val state: Any?

    constructor(parent: ChoreographerFrameClock) {
        // The latch starts open, so while it stays open, calls pass straight through to the
        // parent.
        kind = 2
        source = parent
        val latch = GateLatch()
        latch.lock = Any()
        latch.awaiters = ArrayList<Any?>()
        latch.spareList = ArrayList<Any?>()
        latch.isOpen = true
        state = latch
    }

    override fun plus(context: CoroutineCtx): CoroutineCtx {
        when (kind) {
            0 -> return ContextDefaults.plus(this, context)
            1 -> return ContextDefaults.plus(this, context)
            else -> return ContextDefaults.plus(this, context)
        }
    }

    override fun get(key: CtxKey): ContextElement {
        when (kind) {
            0 -> return ContextDefaults.get(this, key)
            1 -> return ContextDefaults.get(this, key)
            else -> return ContextDefaults.get(this, key)
        }
    }

    /**
     * Returns the waiter's result, which may be COROUTINE_SUSPENDED, or the parent's result for
     * kind 2. onFrame is handed to whatever runs when the frame arrives.
     */
    fun awaitFrame(onFrame: OneArgFunction, continuation: ContinuationLike): Any? {
        when (this.kind) {
            0 -> {
                val dispatcher = this.state as UiDispatcher
                // Wrapping the intercepted continuation means the resume goes through the caller's
                // dispatcher.
                val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                waiter.initCancellability()
                val callback = FrameCallbackAdapter(waiter, this, onFrame)
                // When the dispatcher drives the same Choreographer, the callback joins its
                // toRunOnFrame list instead of being posted on its own.
                if (ObjectChecks.areEqual(dispatcher.choreographer, this.source as Choreographer)) {
                    synchronized(dispatcher.lock) {
                        dispatcher.toRunOnFrame.add(callback)
                        // Under the lock, only the callback that finds scheduledFrameDispatch
                        // false posts dispatchCallback. Later callbacks only add themselves to the
                        // queue until that flag is cleared.
                        if (!dispatcher.scheduledFrameDispatch) {
                            dispatcher.scheduledFrameDispatch = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }
                    waiter.invokeOnCancellation(RemovalHandler(dispatcher, 1, callback))
                } else {
                    (this.source as Choreographer).postFrameCallback(callback)
                    waiter.invokeOnCancellation(RemovalHandler(this, 2, callback))
                }
                return waiter.awaitResult()
            }
            1 -> {
                val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                waiter.initCancellability()
                val registry = this.state as FrameCallbackRegistry
                val request = FrameRequest()
                request.continuation = waiter
                request.onFrame = onFrame
                // If the waiter is cancelled, the registration returned by the registry is handed
                // to a DisposeHandler.
                val registration = registry.register(request, this.source as FrameScheduler)
                waiter.invokeOnCancellation(DisposeHandler(1, registration))
                return waiter.awaitResult()
            }
            else -> {
                var onFrameArg = onFrame
                val frame: FrameAwaitContinuation
                // reuse the caller's frame when it is resuming this call (label carries the high bit)
                if (continuation is FrameAwaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Clearing the high bit restores the stored label, so Int.MIN_VALUE + 1
                    // becomes 1.
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FrameAwaitContinuation(this, continuation)
                }
                var result = frame.result
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // Label 0 waits on the latch, label 1 means the latch has passed and the call
                // forwards to the parent, and label 2 means the parent's result has arrived and is
                // returned.
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals from the first entry are lost after suspending, so onFrame is
                    // restored from the frame.
                    onFrameArg = frame.onFrame
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val latch = this.state as GateLatch
                    frame.onFrame = onFrameArg
                    // onFrame and label 1 are stored before any wait so that a resume continues at
                    // the forwarding step.
                    frame.label = 1
                    val open = synchronized(latch.lock) {
                        latch.isOpen
                    }
                    var awaited: Any?
                    if (open) {
                        awaited = UnitValue.INSTANCE
                    } else {
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(frame))
                        waiter.initCancellability()
                        synchronized(latch.lock) {
                            (latch.awaiters as ArrayList<Any?>).add(waiter)
                        }
                        // Cancellation hands the waiter to a RemovalHandler for the latch.
                        waiter.invokeOnCancellation(RemovalHandler(latch, 20, waiter))
                        awaited = waiter.awaitResult()
                        // Any wait result other than a suspension is treated as Unit.
                        if (awaited !== suspended) {
                            awaited = UnitValue.INSTANCE
                        }
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val delegate = this.source as ChoreographerFrameClock
                // onFrame is cleared before the call to the parent, and label 2 makes the next
                // resume return the parent's result directly.
                frame.onFrame = null
                frame.label = 2
                result = delegate.awaitFrame(onFrameArg, frame)
                if (result !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
        }
    }

    override fun getKey(): CtxKey = ComposeKeys.key

    /**
     * Folding passes this single element and the initial value to the operation.
     */
    override fun fold(operation: TwoArgFunction, initial: Any?): Any? {
        when (kind) {
            0 -> return operation.invoke(initial, this)
            1 -> return operation.invoke(initial, this)
            else -> return operation.invoke(initial, this)
        }
    }

    override fun minusKey(key: CtxKey): CoroutineCtx {
        when (kind) {
            0 -> return ContextDefaults.minusKey(this, key)
            1 -> return ContextDefaults.minusKey(this, key)
            else -> return ContextDefaults.minusKey(this, key)
        }
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    constructor(scheduler: FrameScheduler) {
        kind = 1
        source = scheduler
        state = FrameCallbackRegistry(0)
    }
}
