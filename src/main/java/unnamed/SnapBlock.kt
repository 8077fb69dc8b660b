/*
 * Implements the suspend function type over a CoroutineScope, so an instance can be passed
 * straight to a coroutine launch. Each call makes one stopScroll call on the held state and then
 * returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block SliderAnimator launches on the pager's scope when a settle leaves a tiny offset while
 * a scroll is still running (kind 2): it stops that scroll, so the snap to the page that follows
 * is not undone by it. completion is kept for the launch's frame and is unused here.
 */
class SnapBlock(
    private val state: ColorScheme2,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        // Kind 2 is the only role: stop the pager's running scroll.
        state.stopScroll()
    }
}
