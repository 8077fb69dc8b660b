/*
 * Runs one of two pointer waits. Variant 0 waits until deadline for a follow-up change and sorts
 * the gesture into Drag, Up or Cancel; Up also consumes the released first change. Any other
 * variant suspends until a change arrives at least 40 ms after the captured one and returns that
 * change.
 */
package unnamed

class DragGestureLambda(private val variant: Int, private val deadline: Long, private val captured: Any) {
    suspend fun invokeSuspend(scope: PointerInputNode): Any? {
        if (variant == 0) {
            val change = captured as PointerChange
            val result = PointerWaits.awaitWithTimeout(
                scope, deadline,
                AwaitStep(change, null, 2)
            ) as PointerChange?
            return if (result != null && (change.position and 0x7FFFFFFF7FFFFFFF) != 9205357640488583168L) {
                TouchAction.Drag
            } else {
                val first = ListUtils.firstItem(scope.lastEvent.changes) as PointerChange
                if (SyncLauncher.isReleased(first)) {
                    first.consume()
                    TouchAction.Up
                } else {
                    TouchAction.Cancel
                }
            }
        }
        val start = captured as PointerChange
        val startTime = start.uptimeMillis
        scope.configuration()
        val deadlineValue = 40L + startTime
        var next: PointerChange
        // Waits for the first change at or after 40 ms past the captured one.
        do {
            next = PointerWaits.awaitChange(scope, 3)
        } while (next.uptimeMillis < deadlineValue)
        return next
    }
}
