/*
 * Builds the suspend lambdas the screen launches. Each one runs its SuspendTaskLambda4 through
 * onBackground and then writes the outcome into the Compose states it was handed.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The PDF screen's launched effects (ReaderLoadingScreen): load runs SuspendTaskLambda4 variant 4
 * (page count and outline) on the background dispatcher and hands the pair to the screen's states,
 * or the failure it reports to failureState; search runs variant 5 (the pages where the query
 * occurs) for a submitted query and puts its hits into hitsState.
 */
object PdfScreenTasks {
    /** Runs a compiled task on the background dispatcher (as ThumbnailLoader does) and returns its value. */
    private suspend fun onBackground(task: Any): Any? = suspendCoroutineUninterceptedOrReturn { frame ->
        val result = CoroutineBuilders.runOn(BackgroundDispatcher.instance, task, frame)
        // The marker that runOn uses for suspension is swapped for Kotlin's COROUTINE_SUSPENDED so
        // that the frame really suspends; any other value is the result at once.
        if (result === SuspendMarker.COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
    }

    @JvmStatic
    fun load(file: File, pageCount: MutableIntState, page: MutableIntState, toc: MutableState<Any?>,
             failureState: MutableState<Any?>): suspend (Any?) -> kotlin.Unit = {
        val value = (onBackground(SuspendTaskLambda4(file, null, 4)) as Result).value
        if (value is Failure) {
            // A null message falls back to toString, so failureState never gets null here.
            failureState.value = value.exception.message ?: value.exception.toString()
        } else {
            val pair = value as Pair2
            val count = pair.first as Int
            pageCount.setIntValue(count)
            // With 10 pages a saved page 15 becomes 9; with 0 pages maxOf keeps the upper bound at
            // 0, so the page becomes 0.
            page.setIntValue(page.getIntValue().coerceIn(0, maxOf(0, count - 1)))
            toc.value = pair.second ?: emptyList<Any>()
        }
    }

    @JvmStatic
    fun search(file: File, query: String?, hitsState: MutableState<Any?>): suspend (Any?) -> kotlin.Unit = {
        if (query != null) {
            hitsState.value = onBackground(SuspendTaskLambda4(file, query, null, 5))
        }
    }
}
