package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Auto page turning loop: in paged mode it waits the configured number of seconds and
 * increments [autoDelayFlow]; in scroll mode it scrolls step by step and moves on at the
 * end of a page.
 */
class AutoPageTurner(
    private val pagerController: PendingScrollQueue,
    private val context: Context,
    private val autoPlayEnabled: MutableState2,
    private val isBusy: MutableState2,
    private val pagerStateFlow: MutableState2,
    private val speedSetting: MutableState2,
    private val autoDelayFlow: MutableState2,
    private val isDragging: MutableState2,
    private val pageDataSource: ItemMap,
    private val pageContentFlow: MutableState2,
    private val currentPageFlow: MutableState2,
    private val scrollRequestFlow: MutableState2,
    private val zoomFlow: MutableState2,
    private val marginFlow: MutableState2,
    private val fontSizeFlow: MutableState2,
    private val lineSpacingFlow: MutableState2,
    private val columnFlow: MutableState2,
    private val chapterFlow: MutableState2,
    private val bookFlow: MutableState2,
    private val readerConfig: ReaderPreferences,
    private val pageRanges: List<*>,
    private val bookmarkFlow: MutableState2,
    private val highlightFlow: MutableState2,
    private val pageLinks: Map<*, *>,
    private val isTwoPage: Boolean,
    private val ttsFlow: MutableState2,
    private val nightModeFlow: MutableState2,
    private val fontFlow: MutableState2,
    private val brightnessFlow: MutableState2
) {

    suspend fun autoTurn() {
        if (!(autoPlayEnabled.value as Boolean) || isBusy.value as Boolean) return
        while (true) {
            // Rechecked every pass so that disabling auto play or becoming busy stops the loop
            // within one delay.
            if (!(autoPlayEnabled.value as Boolean) || isBusy.value as Boolean) return
            val snapshot = pagerStateFlow.value as ReaderConfig
            val scrollMode = snapshot.flipMode == FlipMode.Scroll

            if (!scrollMode) {
                // Paged mode: wait the configured seconds, then increment the counter
                val speed = (speedSetting.value as Number).toInt().coerceIn(5, 30)
                val delayMs = speed * 1000L
                delay(delayMs)

                val delayFlow = autoDelayFlow
                MiscHelpers.addToValue(delayFlow.value as Number, 1, delayFlow)
            } else {
                // Scroll mode: smooth continuous scroll
                val speed = (speedSetting.value as Number).toInt().coerceIn(5, 30)
                // A higher setting gives a longer frame delay, so scrolling is slower. Speed 30
                // gives 33.33 / 1 = 33 ms. Speed 5 gives 33.33 / 20 ≈ 1.67, which rounds to 2 ms.
                // The result is clamped to 2..34 ms.
                val frameDelayMs = (
                    33.333332f / ((30.0f - speed) / 25.0f * 19.0f + 1.0f)
                ).roundToLong().coerceIn(2L, 34L)
                delay(frameDelayMs)

                // Checked again because auto play may have been switched off during the delay.
                // While the user drags, frames are skipped but the loop keeps waiting.
                if (!(autoPlayEnabled.value as Boolean)) return
                if (isDragging.value as Boolean) continue

                // Scroll by 1.0 and check the result
                val controller = pagerController
                // Pending item and scroll targets are cleared so that the 1.0 step is not
                // overridden by a queued jump.
                controller.pendingItem = null
                controller.pendingScroll = null
                val remaining = controller.layout?.scrollToOffset(1.0f, false) ?: 0.0f
                // A result with magnitude of at least 0.5 means the page is still scrolling, so no
                // page turn is attempted on this frame.
                if (abs(remaining) >= 0.5f) continue

                // Check if we can advance to next page
                val canAdvance = PageTurnHelpers.canAdvance(pagerController, pageDataSource, pagerStateFlow)
                if (!canAdvance) continue

                val contentState = pageContentFlow
                val current = contentState.value
                val book = (current as? ReadyState)?.manifest
                // Without a ReadyState, maxPage equals the current index, so the chapter-advance
                // branch is always taken.
                val maxPage = if (book != null) book.chapters.size - 1 else (currentPageFlow.value as Number).toInt()
                val currentIdx = (currentPageFlow.value as Number).toInt()
                if (currentIdx < maxPage) {
                    // More chapters follow: turn to the next one
                    ColorUtils.turnForward(
                        context, contentState, currentPageFlow, scrollRequestFlow,
                        zoomFlow, marginFlow, fontSizeFlow, pagerStateFlow,
                        lineSpacingFlow, columnFlow, chapterFlow
                    )
                } else {
                    // At end of chapter: try advancing to next chapter
                    PageTurnHelpers.advanceToNextChapter(
                        autoPlayEnabled, isBusy, bookFlow, pagerStateFlow, readerConfig, pageRanges, contentState,
                        pageDataSource, bookmarkFlow, highlightFlow, pageLinks, currentPageFlow,
                        chapterFlow, isTwoPage, ttsFlow, nightModeFlow, fontFlow, marginFlow,
                        fontSizeFlow, columnFlow, brightnessFlow
                    )
                    // The toast is shown after every call to advanceToNextChapter, whatever that
                    // call did.
                    val msg = StringResources.getString("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9875")
                    ToastUtils.show(context, msg, Toast.LENGTH_SHORT)
                }
            }
        }
    }
}
