/*
 * Runs one of several suspend bodies, chosen by kind, on the receiver cast to the type that body
 * needs. Kinds 0 and 1 run a restartable anchored drag on a ScrollController, and kind 1 then
 * snaps to the nearest anchor. Kind 2 shows a floating action mode and suspends until its
 * callbacks complete a deferred, then tears it down. Kind 3 loads a font entry. Every other kind
 * publishes a pending request in the receiver's current state until the request's done deferred
 * completes.
 */
package unnamed

import kotlin.Unit
import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred

internal class ActionModeCoroutine(
    private val receiver: Any?,
    private val arg: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? = when (kind) {
        0 -> {
            receiver as ScrollController
            AnchoredDrag.restartable(ScrollAnchorsInput(receiver, 3), AnchoredDragBlock(arg, receiver, 2))
            Unit
        }
        1 -> {
            receiver as ScrollController
            AnchoredDrag.restartable(ScrollAnchorsInput(receiver, 2), AnchoredDragBlock(arg, receiver, 3))
            // After the drag, the closest anchor is committed only if the offset sits within half
            // a unit of it and onDragValidate accepts it. For example, offset 99.7 against anchor
            // position 100 gives a difference of 0.3, which passes, while 99.4 does not; a null
            // closest anchor does nothing.
            receiver.anchors.closest(receiver.offsetState.floatValue)?.let { value ->
                if (abs(
                        receiver.offsetState.floatValue - receiver.anchors.positionOf(
                            value
                        )
                    ) < .5f && receiver.onDragValidate.invoke(value)
                ) {
                    receiver.committedTarget.value = value
                    receiver.setCurrentTarget(value)
                }
            }
            Unit
        }
        2 -> {
            receiver as ActionModeController
            val view = receiver.view
            runActionMode(receiver, view, arg)
        }
        3 -> {
            receiver as FontSource
            receiver.load(arg as FontEntry)
        }
        else -> {
            val request = arg as PendingRequest
            val current = (receiver as SuspendTaskLambda).current
            try {
                current.value = request
                request.done.await()
            } finally {
                current.value = null
            }
            Unit
        }
    }

    private suspend fun runActionMode(host: ActionModeController, view: View, gesture: Any?) {
        // finished is handed to ActionModeCallbacks, and the await below suspends on it, so the
        // action mode stays up until that deferred completes or the coroutine is cancelled.
        val finished = CompletableDeferred<Unit>()
        var callback = ActionModeCallbacks(
            finished,
            MenuActionHandler(host, gesture, 0),
            MenuActionHandler(host, gesture, 1),
            view
        )
        // A non-null result from callbackTransform replaces the callback; a null transform or a
        // null result keeps the original.
        host.callbackTransform?.invoke(callback)?.let { callback = it }
        // 不在视图所在线程时，经 post 切换到视图线程
        if (Looper.myLooper() != view.handler?.looper) {
            // The show and dismiss runnables are made once by the host (its constructor) so
            // removeCallbacks can match the same instance; the show task reads host.callback.
            host.callback = callback
            view.post(host.showTask)
        } else {
            // When startActionMode returns null the method returns at once, before the try block,
            // so none of the teardown runs.
            host.actionMode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                ?: return
        }
        try {
            finished.await()
        } finally {
            // The finally block runs on cancellation too. It dismisses on the view's thread in the
            // same way the mode was shown.
            host.toolbarState.reset()
            if (Looper.myLooper() != view.handler?.looper) {
                view.post(host.dismissTask)
            } else host.actionMode?.finish()
            // Removing showTask stops a show that was posted but has not run yet from appearing
            // after teardown.
            view.removeCallbacks(host.showTask)
            host.actionMode = null
        }
    }
}
