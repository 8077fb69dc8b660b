/*
 * Drives the host's progress animatable toward on/off or toward the position's fraction of the
 * page count, and settles by waiting for idle or finishing the settle.
 */
package unnamed

class ProgressAnimationCoroutine(
    private val host: ProgressHost
) {

    suspend fun animateToToggle() {
        host.progressState.animatable.animateTo(if (host.enabled) 1f else 0f)
    }

    suspend fun animateToProgress() {
        // A running animation is left alone, so a new progress target never interrupts it.
        if (!host.progressState.animatable.isRunning) {
            host.progressState.animatable.animateTo(host.position.value / host.pageCount())
        }
    }

    suspend fun settle() {
        if (!host.enabled) {
            host.awaitIdle()
        } else {
            host.finishSettle()
        }
    }
}
