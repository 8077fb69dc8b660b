/*
 * Recomputes the reading position on a 180 ms debounce, working only through MutableState
 * references shared with the caller. update returns early in four cases: it is disabled, a
 * selection exists, pendingRange is not a LoadedPage, or, outside scroll flip mode, expectedIndex
 * does not match the page's chapter. After the delay, ScrollRangeHelper.compute yields a chapter,
 * offset and text. ScrollRangeHelper.apply is then called unless the text is blank, the last
 * result already lies inside the new span, or the range matches lastResultRef with no previous
 * result.
 */
package unnamed

import android.content.Context

internal class ScrollStateUpdater(
    private val enabled: MutableState<Boolean>,
    private val selection: MutableState<Pair2?>,
    private val pendingRange: MutableState<Any?>,
    private val scrollState: MutableState<ReaderSettings>,
    private val expectedIndex: MutableState<Int?>,
    private val scrollSpan: MutableState<Any?>,
    private val selectionSpan: MutableState<Any?>,
    private val isPaged: Boolean,
    private val cursor: MutableState<Any?>,
    private val windowSize: MutableState<Any?>,
    private val layoutSpec: ItemMap,
    private val anchor: MutableState<Any?>,
    private val highlightRange: MutableState<Any?>,
    private val items: List<Any?>,
    private val itemMap: Map<Any?, Any>,
    private val lastRange: MutableState<Any?>,
    private val lastResult: MutableState<ScrollMark?>,
    private val lastResultRef: MutableState<Any?>,
    private val forceRefresh: MutableState<Boolean>,
    private val context: Context,
    private val host: HomeBookUiModel,
    private val inserted: MutableState<Any?>,
    private val flags: MutableState<Any?>,
    private val sortMode: MutableState<Any?>,
) {
    suspend fun update() {
        // 防抖：条件满足后延迟 180ms 再计算定位
        val skip = !enabled.value || selection.value != null
        if (!(skip)) {
            // A null or non-LoadedPage pending range ends the update without computing anything.
            val value = pendingRange.value as? LoadedPage ?: run {
                return
            }
            val notScroll = scrollState.value.flipMode != BookFlip.Scroll
            if (notScroll) {
                val expected = expectedIndex.value
                // For example, expected 5 with the page in chapter 5 proceeds, while a null
                // expected index always returns.
                val indexMismatch = expected == null || expected != value.position.chapterIndex
                if (indexMismatch) {
                    return
                }
            }
            Pause.wait(180)
            // compute runs after the delay, so it reads whatever the shared states hold at that
            // point, not at entry.
            val lookup = ScrollRangeHelper.compute(
                pendingRange,
                scrollSpan,
                selectionSpan,
                isPaged,
                cursor,
                windowSize,
                expectedIndex,
                scrollState,
                layoutSpec,
                anchor,
                highlightRange,
                items,
                itemMap,
                lastRange
            )
            val chapterIndex = lookup.chapterIndex
            val text = lookup.text
            val offset = lookup.offset
            // Blank text never triggers an apply.
            val blank = StringExt.isBlankText(text)
            if (!(blank)) {
                // end is exclusive and at least offset + 1. For example, offset 100 with 20
                // characters gives end 120.
                val end = offset + text.length.coerceAtLeast(1)
                val previous = lastResult.value
                if (previous != null && previous.chapterIndex == chapterIndex) {
                    // A previous offset of 110 falls inside [100, 120), so nothing changes; a
                    // previous offset of 120 falls outside.
                    val inside = offset <= previous.offset && previous.offset < end
                    if (inside) {
                        return
                    }
                }
                val range = Pair2(chapterIndex, offset)
                // This is true whenever any previous result exists. It is false only when there is
                // no previous result and lastResultRef already equals the new chapter and offset
                // pair.
                val changed = previous != null || lastResultRef.value != range
                if (changed) {
                    // lastResult is cleared before apply, so the next update compares against no
                    // previous span until something sets it again.
                    lastResult.value = null
                    val refresh = forceRefresh.value
                    ScrollRangeHelper.apply(
                        context,
                        host,
                        pendingRange,
                        scrollSpan,
                        selectionSpan,
                        isPaged,
                        cursor,
                        windowSize,
                        expectedIndex,
                        scrollState,
                        layoutSpec,
                        anchor,
                        highlightRange,
                        items,
                        itemMap,
                        lastRange,
                        lastResultRef,
                        inserted,
                        flags,
                        sortMode,
                        applyToUi = true,
                        refresh
                    )
                }
            }
        }
    }
}
