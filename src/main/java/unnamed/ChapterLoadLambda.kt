/*
 * Handles two jobs, and variant picks between them. Variants 0 and 1 scroll a reader layout by
 * position times three quarters of the viewport. When the layout barely moves, they pass the
 * reader states to ColorUtils to turn the chapter forward or back. Any other variant re-splits a
 * book into chapters on the DEFAULT dispatcher. It then either resets the reader states around the
 * new BookSource and reports true through the callback, or stores a ReaderLoadError, shows its
 * message and reports false.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.widget.Toast
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ChapterLoadLambda(private val variant: Int, private val owner: Any?, private val position: Int, private val context: Context?, private val indexState: MutableState2, private val messageState: MutableState2, private val flagState: MutableState2, private val chapterState: MutableState2, private val resultState: MutableState2, private val pageCountState: MutableState2, private val loadingState: MutableState2, private val selectedState: Any?, private val nameState: Any?, private val bookState: Any?) {
    suspend fun invokeSuspend(scope: CoroutineScope2): Any? {
        if (variant == 0 || variant == 1) {
            val book = bookState as MutableState2
            val name = nameState as MutableState2
            val selected = selectedState as MutableState2
            val queue = owner as PendingScrollQueue
            val layout = queue.layout
            // A missing layout or a viewport under 1 px counts as 1, so pageHeight stays positive;
            // an 800 px viewport gives 600 px per page.
            val viewportHeight = layout?.getViewportHeight() ?: 1
            val pageHeight = (if (viewportHeight < 1) 1 else viewportHeight) * 0.75F
            val pages = position
            queue.pendingItem = null
            queue.pendingScroll = null
            val currentLayout = queue.layout
            // A scroll result under 1 px in size, or no layout at all, means the page did not
            // move, so the chapter turns instead: position above 0 goes forward, zero or below
            // goes back. With position -1 and an 800 px viewport the request is -600 px.
            if (!(abs(currentLayout?.scrollToOffset(pageHeight * pages, true) ?: 0.0F) >= 1.0F)) {
                if (pages > 0) {
                    ColorUtils.turnForward(
                        context, indexState, messageState, flagState,
                        chapterState, resultState, pageCountState, loadingState,
                        selected, name, book
                    )
                } else {
                    ColorUtils.turnBackward(
                        context, indexState, messageState, flagState,
                        chapterState, resultState, pageCountState, loadingState,
                        selected, name, book
                    )
                }
            }
            return Unit
        }
        val callback = bookState as ValueCallback3
        indexState.value = null
        messageState.value = LoadingState2.INSTANCE
        val dispatcher = DispatcherRegistry.DEFAULT
        val task = ReaderBackgroundTask(
            owner as TxtBookParser,
            selectedState as HomeBookUiModel,
            nameState as String, null, 12
        )
        // withContext suspends this coroutine until the task ends; the Result is then unwrapped to
        // a BookSource or a FailureResult.
        val outcome = (withContext(dispatcher, CollectionUtils2.suspendBlock(task) as suspend CoroutineScope.() -> Any?) as Result).value
        val failed = outcome is FailureResult
        if (!failed) {
            val loaded = outcome as BookSource
            flagState.value = 0
            chapterState.value = EmptyMap.INSTANCE
            resultState.value = loaded
            val pageCount = pageCountState
            val intValue = (pageCount.value as Number).toInt()
            val lastIndex = loaded.chapters.size - 1
            // The stored page index is clamped into the new chapter range: index 12 with 5
            // chapters becomes 4, and an empty chapter list pins it to 0.
            pageCount.value = MathUtils.coerceInInt(intValue, 0, if (lastIndex < 0) 0 else lastIndex)
            ColorUtils.setBooleanState(loadingState, false)
            ToastUtils.showStyledToast(context, StringResources.resolve("已重新分章"), Toast.LENGTH_SHORT)
            callback.invoke(true)
        }
        val e = Outcome.exceptionOrNull(outcome)
        if (e != null) {
            messageState.value = ReaderLoadError(e.message ?: StringResources.resolve("重新分章失败"))
            val message = e.message ?: StringResources.resolve("重新分章失败")
            ToastUtils.showStyledToast(context, message, Toast.LENGTH_SHORT)
            callback.invoke(false)
        }
        return Unit
    }
}
