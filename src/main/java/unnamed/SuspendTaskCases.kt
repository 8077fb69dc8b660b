/*
 * Supplies the suspend pieces that variant bodies elsewhere call. bringChildIntoView either
 * returns at once or parks its caller as a request in the scrolling container's queue.
 * InputBlocker raises a flag while it holds a priority mutex, and transitionStates polls a
 * transition's current state as a flow. The rest are a keyed image loader and a holder for a
 * gesture detector's scopes. The bring-into-view code only adds its request to content.requests
 * and, on cancellation, removes it again; InputBlocker and MlState are the only parts that keep
 * state between calls.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * What the remaining SuspendTaskLambda2 bodies work with: bring-into-view (case 9), the input
 * blocker (case 8), the changes of a transition's state (case 6), the keyed loader (case 16) and
 * the state of a gesture detector (cases 28 and 29).
 */

/**
 * Brings a rectangle of child into the view of node's scrolling container (Compose's
 * bringChildIntoView): the rectangle that bounds gives (the whole child when it gives null) is
 * resolved into the container's coordinates; when it is unknown or already visible this returns
 * at once, otherwise a request is queued with the container and the caller waits until the
 * container's scroll step (DispatchTask2 kind 7) finds the rectangle visible and resumes it. The
 * request is served after the ones queued before it; cancelling the caller removes it.
 */
suspend fun bringChildIntoView(node: ScrollIntoViewNode, child: LayoutCoordinator, bounds: ActionRunner?) {
    val content = node.contentNode
    // A null rectangle means the child's position cannot be resolved yet, so the call ends without
    // suspending or queuing anything.
    val rect = ScrollIntoViewNode.resolveRect(node, child, bounds) ?: return
    // The visibility check runs before anything is queued, so a rectangle already on screen costs
    // no request and no suspension.
    if (ContentScrollNode.isVisible(content, rect, 0L, 0L, 3)) return
    suspendCancellableCoroutine<Any?> { cont ->
        val request = ScrollRequest(BoundsAction { ScrollIntoViewNode.resolveRect(node, child, bounds) }, ProgramContinuation(cont))
        @Suppress("UNCHECKED_CAST")
        val items = content.requests.items as ObjectVector<Any?>
        // The new request goes in at index 0, in front of every request already waiting in the
        // vector.
        items.add(0, request)
        // Removing the request on cancellation keeps the scroll step from resuming a caller that
        // is gone; the removal searches the same vector the request was added to.
        cont.invokeOnCancellation { items.remove(request) }
    }
}

/** A bring-into-view request's bounds: read each time the request is checked. */
class BoundsAction(private val read: () -> Any?) : Action {
    override fun invoke(): Any? = read()
}

/**
 * Holds off user input while a change of the highest priority runs: block takes the blocker's
 * lock at the given priority (cancelling a running change of the same or lower priority) and sets
 * blocking until action is done; pointer input is consumed while blocking is set.
 */
class InputBlocker {
    val mutex = MutatorMutex()
    val blocking = androidx.compose.runtime.mutableStateOf(false)

    suspend fun block(priority: MutatePriority, action: suspend () -> kotlin.Unit) {
        mutex.mutate(priority) {
            // blocking is raised only once the mutex is held, so a change cancelled while it waits
            // for the lock never blocks input.
            blocking.value = true
            try {
                action()
            } finally {
                // The finally clears blocking even when action throws or is cancelled, so input is
                // never left blocked.
                blocking.value = false
            }
        }
    }
}

/**
 * The values a transition goes through: its current state at once, then each new current state.
 * The runtime has no snapshot observers to wait on, so the state is read again every frame (16 ms)
 * and only a changed value is emitted.
 */
fun transitionStates(transition: ListState): Flow<Any?> = flow {
    // The current state is emitted before the first delay, so a collector gets a value without
    // waiting a frame.
    var last: Any? = transition.getCurrentState()
    emit(last)
    while (true) {
        delay(16L)
        val now = transition.getCurrentState()
        // Comparison is by equals: a new but equal value is not emitted, and a state that changes
        // and changes back within one 16 ms wait is never seen.
        if (now != last) {
            last = now
            emit(now)
        }
    }
}

/**
 * The keyed loader of DateMapper.rememberLoadedValue: the key is an image path (as for
 * DateMapper.loadCover), decoded off the main thread; the loaded value is the bitmap, or null when
 * the path names no decodable image. Variant 9 is the only one.
 */
class ItemCollectorJob(val key: String, completion: Any?, val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The decode result comes back inside a ProgressBarState, paired with the key it was decoded
     * from.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = ProgressBarState(key, ImageLoader.decode(key))
}

/**
 * What a gesture detector keeps between its pointer-input blocks: the scope its gestures are
 * given (gestureScope) and the pointer-input scope the current block runs in (currentInput, null
 * between blocks).
 */
class MlState(val gestureScope: Any?) {
    var currentInput: Any? = null
}
