package unnamed

class DragGestureLambda(private val variant: Int, private val deadline: Long, private val captured: Any) {
    /**
     * Variant 0 decides between drag, up and cancel. Any other variant returns the first change at
     * least 40 ms after the captured one.
     */
    suspend fun invokeSuspend(scope: GestureScope): Any? {
        if (variant == 0) {
            val change = captured as PointerChange
            val result = FrameLoader.awaitWithTimeout(
                scope, deadline,
                SwitchLambda2(5, change)
            ) as TouchPointChange?
            return if (result != null && (change.position and 0x7FFFFFFF7FFFFFFF) != 9205357640488583168L) {
                TouchAction.Drag
            } else {
                val first = ListUtils.firstItem(scope.owner.currentEvent.changes) as TouchPointChange
                // With no drag, a released first pointer is consumed and reported as Up, and
                // anything else is reported as Cancel.
                if (SyncLauncher.isReleased(first)) {
                    first.consume()
                    TouchAction.Up
                } else {
                    TouchAction.Cancel
                }
            }
        }
        val start = captured as TouchPointChange
        val startTime = start.uptimeMillis
        scope.configuration()
        val deadlineValue = 40L + startTime
        var next: TouchPointChange
        // Waits for the first change at or after 40 ms past the captured one.
        do {
            next = CoroutineOps.awaitChange(scope, 3) as TouchPointChange
        } while (next.uptimeMillis < deadlineValue)
        return next
    }
}
