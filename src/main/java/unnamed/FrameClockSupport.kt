/*
 * Provides the frame-waiting machinery behind a Choreographer-based frame clock, with casts left
 * unchecked across the file. A frame wait is a CancellableWaiter. Whatever runs the frame (a
 * FrameCallbackAdapter on Choreographer, or FrameCallbackRegistry.sendFrame) calls onFrame with
 * the frame time and resumes the waiter with the outcome. If the wait is cancelled, a
 * RemovalHandler takes the pending item back out of the UiDispatcher list, the Choreographer or a
 * GateLatch. Each shared list is copied or swapped under its owner's lock and then run outside it,
 * so callbacks can queue new work without deadlocking.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.Choreographer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * The parts of ChoreographerFrameClock: the UI dispatcher whose Choreographer frame batches the
 * frame callbacks, the cancellable wait that awaitFrame suspends in, the frame-request registry
 * of the scheduler-driven clock and the latch of the pausable clock.
 */

/** The main-thread dispatcher's frame side: callbacks added to toRunOnFrame run in one posted frame. */
class UiDispatcher(@JvmField val choreographer: Choreographer) {
    /**
     * Guards toRunOnFrame and scheduledFrameDispatch; both dispatchCallback and
     * removeFrameCallback take it.
     */
    @JvmField
    val lock = Any()

    @JvmField
    val toRunOnFrame: MutableList<Choreographer.FrameCallback> = ArrayList()

    /**
     * Cleared by dispatchCallback under the lock, so a callback queued after that point needs
     * another frame to be posted.
     */
    @JvmField
    var scheduledFrameDispatch = false

    /** Runs every callback queued for this frame (those queued meanwhile wait for the next one). */
    @JvmField
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks: List<Choreographer.FrameCallback>
        // The list is copied and emptied under the lock and run outside it, so a callback that
        // queues another one lands in the fresh list for the next frame instead of changing the
        // list being iterated.
        synchronized(lock) {
            callbacks = ArrayList(toRunOnFrame)
            toRunOnFrame.clear()
            scheduledFrameDispatch = false
        }
        for (callback in callbacks) {
            callback.doFrame(frameTimeNanos)
        }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        synchronized(lock) {
            toRunOnFrame.remove(callback)
        }
    }
}

/**
 * A suspension that its context's job can cancel (Kotlin's CancellableContinuation): resumeWith
 * gives delegate the result, once; awaitResult gives a result that came before it, else the
 * suspension marker. Cancelling the job runs the invokeOnCancellation handlers and resumes
 * delegate with the CancellationException. mode is the resume mode (1: cancellable).
 */
class CancellableWaiter(@JvmField val mode: Int, delegate: Any?) : Continuation<Any?> {
    private val delegate = delegate as kotlin.coroutines.Continuation<Any?>
    private val lock = Any()
    /**
     * Cancellation handlers are kept until cancel runs them; a handler added after cancellation
     * runs at once instead.
     */
    private val handlers = ArrayList<Any>()
    /**
     * Set by the first resumeWith; every later resume and every later cancel is ignored.
     */
    private var done = false
    /**
     * Set when awaitResult found no result and returned the suspension marker; resumeWith then
     * hands the result straight to delegate instead of storing it.
     */
    private var awaiting = false
    private var cancelled: Throwable? = null
    private var stored: kotlin.Result<Any?>? = null
    private var jobHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    /** Follows the context's job, so that its cancellation cancels this wait. */
    fun initCancellability() {
        // Without a Job in the context, nothing can cancel this wait.
        val job = delegate.context[Job] ?: return
        jobHandle = job.invokeOnCompletion { cause ->
            if (job.isCancelled) {
                cancel(cause ?: CancellationException("Job was cancelled"))
            }
        }
    }

    /** Another name for initCancellability. */
    fun prepare() = initCancellability()

    /** handler (a one-argument function of the cause) runs when the wait is cancelled. */
    fun invokeOnCancellation(handler: Any) {
        val cause: Throwable?
        synchronized(lock) {
            cause = cancelled
            if (cause == null) {
                handlers.add(handler)
                return
            }
        }
        // Reached only when the wait was already cancelled, so the handler runs at once, outside
        // the lock.
        callHandler(handler, cause)
    }

    /** Ends the wait with a CancellationException, unless a result came first; true when it did. */
    fun cancel(cause: Throwable?): Boolean {
        val toRun: List<Any>
        // A cause that is not a CancellationException is wrapped in one that carries its message
        // and has the given cause as its cause; a null cause gives one with no message.
        val exception = cause as? CancellationException ?: CancellationException(cause?.message).also { it.initCause(cause) }
        synchronized(lock) {
            // A wait that already has its result cannot be cancelled, and its handlers do not run.
            if (done) {
                return false
            }
            cancelled = exception
            toRun = ArrayList(handlers)
            handlers.clear()
        }
        // Handlers run outside the lock, before delegate is resumed.
        for (handler in toRun) {
            callHandler(handler, exception)
        }
        resumeWith(kotlin.Result.failure(exception))
        return true
    }

    val isCancelled: Boolean
        get() = synchronized(lock) { cancelled != null }

    /**
     * Whichever of resumeWith and awaitResult comes second delivers the result: a resume that
     * comes first stores it for awaitResult to return directly, and an await that comes first
     * makes the resume call delegate.
     */
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val deliver: Boolean
        synchronized(lock) {
            if (done) {
                return
            }
            done = true
            deliver = awaiting
            if (!deliver) {
                stored = result
            }
        }
        jobHandle?.dispose()
        if (deliver) {
            delegate.resumeWith(result)
        }
    }

    /** The result when it is already here (a failure is thrown), else the suspension marker. */
    fun awaitResult(): Any? {
        val result: kotlin.Result<Any?>
        synchronized(lock) {
            if (!done) {
                awaiting = true
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            result = stored!!
        }
        // A failure such as a cancellation is thrown here rather than returned.
        return result.getOrThrow()
    }

    private fun callHandler(handler: Any, cause: Throwable?) {
        when (handler) {
            is kotlin.jvm.functions.Function1<*, *> -> (handler as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(cause)
            is ValueCallback3 -> handler.invoke(cause)
            is DisposableHandle -> handler.dispose()
        }
    }
}

/** A Choreographer callback that runs onFrame with the frame time and resumes waiter with its result. */
class FrameCallbackAdapter(
    @JvmField val waiter: CancellableWaiter,
    @JvmField val clock: ChoreographerFrameClock,
    @JvmField val onFrame: OneArgFunction,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // runCatching turns an exception from onFrame into the waiter's failure, so it reaches the
        // awaiting coroutine instead of the Choreographer's frame loop.
        waiter.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}

/**
 * Takes a cancelled frame wait's item back out: kind 1 a callback from the UI dispatcher's frame
 * list, kind 2 a callback posted to the clock's Choreographer, kind 20 a waiter from a latch.
 */
class RemovalHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : kotlin.jvm.functions.Function1<Throwable?, kotlin.Unit> {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (target as UiDispatcher).removeFrameCallback(item as Choreographer.FrameCallback)
            2 -> ((target as ChoreographerFrameClock).source as Choreographer).removeFrameCallback(item as Choreographer.FrameCallback)
            else -> {
                val latch = target as GateLatch
                // Done under the latch's lock so the removal cannot interleave with open swapping
                // the lists.
                synchronized(latch.lock) {
                    (latch.awaiters as MutableList<Any?>).remove(item)
                }
            }
        }
    }
}

/** One awaitFrame call waiting on a FrameCallbackRegistry: its callback and whom to resume. */
class FrameRequest {
    @JvmField
    var continuation: CancellableWaiter? = null

    /**
     * sendFrame skips a request whose onFrame is null.
     */
    @JvmField
    var onFrame: OneArgFunction? = null
}

/**
 * The frame requests of a scheduler-driven clock: register queues one (asking the scheduler for a
 * frame when it is the first), sendFrame runs and resumes all queued at that time.
 */
class FrameCallbackRegistry(@JvmField val kind: Int) {
    @JvmField
    val lock = Any()

    @JvmField
    val callbacks: MutableList<Any?> = ArrayList()

    fun register(request: FrameRequest, scheduler: FrameScheduler): DisposableHandle {
        val first: Boolean
        synchronized(lock) {
            // Only the request that finds the list empty asks the scheduler (outside the lock), so
            // one frame serves every request queued before it.
            first = callbacks.isEmpty()
            callbacks.add(request)
        }
        if (first) {
            scheduler.scheduleFrame(this)
        }
        // Disposing the handle after sendFrame has taken the request changes nothing.
        return DisposableHandle {
            synchronized(lock) {
                callbacks.remove(request)
            }
        }
    }

    /** Whether some request waits for a frame. */
    val hasAwaiters: Boolean
        get() = synchronized(lock) { callbacks.isNotEmpty() }

    fun sendFrame(frameTimeNanos: Long) {
        val requests: List<Any?>
        synchronized(lock) {
            // Snapshot and clear: a request registered while these run finds an empty list and
            // asks for a new frame.
            requests = ArrayList(callbacks)
            callbacks.clear()
        }
        for (request in requests) {
            val frame = request as FrameRequest
            val callback = frame.onFrame ?: continue
            // With no continuation, the argument is never evaluated, so onFrame is not called
            // either.
            frame.continuation?.resumeWith(runCatching { callback.invoke(frameTimeNanos) })
        }
    }
}

/**
 * The latch of the pausable frame clock: while closed, awaitFrame waits among awaiters; open
 * resumes them all. spareList is the second list swapped in while they are resumed.
 */
class GateLatch {
    @JvmField
    var lock: Any = Any()

    /**
     * Continuations waiting while the latch is closed.
     */
    @JvmField
    var awaiters: Any? = ArrayList<Any?>()

    @JvmField
    var spareList: Any? = ArrayList<Any?>()

    @JvmField
    var isOpen: Boolean = true

    fun close() {
        synchronized(lock) {
            isOpen = false
        }
    }

    fun open() {
        val toResume: MutableList<Any?>
        synchronized(lock) {
            // Opening a latch that is already open resumes nothing.
            if (isOpen) {
                return
            }
            isOpen = true
            // The lists swap under the lock, so waiters added from now on go into the empty spare
            // list while these are resumed outside the lock.
            toResume = awaiters as MutableList<Any?>
            awaiters = spareList
            spareList = toResume
        }
        for (waiter in toResume) {
            (waiter as kotlin.coroutines.Continuation<Any?>).resumeWith(kotlin.Result.success(UnitValue.INSTANCE))
        }
        // Emptied after resuming, so this list can serve as the next spare.
        toResume.clear()
    }
}
