/*
 * Supplies the scroll reader's height measuring. reflowChapters turns chapters into paragraphs,
 * measureHeight lays those paragraphs out to a pixel height, and the PaginationCache extensions
 * store and read heights under chapter keys. ScrollRangeHelper.compute turns the loaded page in
 * pendingRange into a reading position, and apply saves that position as the book's progress when
 * it changes. Pause, Yielding and BackgroundDispatchers give kotlinx delay, yield and the default
 * dispatcher the names the loaders call.
 */
package unnamed

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.math.roundToInt

/*
 * The pieces ScrollPageLoader (the scroll reader's per-chapter heights) works with. Inferred from
 * its calls and from the paged reader's twin (BookPaginationCoroutine, PagedChapterLoader) and
 * SelectableTextView.buildLayouts, whose measuring rules PageMeasure repeats.
 */

/**
 * The per-chapter height index of the scroll reader: the same chapter-count file as the paged
 * reader's (PaginationCache built with a cache dir and a settings key), read under the scroll
 * loader's names.
 */
typealias PageHeightIndex = PaginationCache

/** The key a chapter's height is stored under (PaginationCache.getCacheKey). */
fun PaginationCache.keyFor(book: BookSource, chapter: ChapterEntry): String = getCacheKey(book, chapter as TxtChapterMeta)

/** The stored heights by chapter key. */
@Suppress("UNCHECKED_CAST")
val PaginationCache.heights: Map<String, Int>
    get() = entries as Map<String, Int>

/** Stores a chapter's height (value first, key second, as appendEntry). */
fun PaginationCache.setPage(height: Int, key: String) = appendEntry(height, key)

/** The scroll reader's result: each chapter's height in order, the page height, and whether some were missing. */
class PageResultHolder(val pages: List<Int>, val pageHeight: Int, val hadMissing: Boolean)

/** A cancellable pause (kotlinx delay), under the name the loaders debounce with. */
object Pause {
    // delay throws CancellationException when the coroutine is cancelled during the wait, so a
    // debounce ends as soon as its job is cancelled.
    suspend fun wait(millis: Long) = delay(millis)
}

/** Gives other coroutines on the dispatcher a turn (kotlinx yield). */
object Yielding {
    /**
     * yield also checks for cancellation, so a long loop that calls it can be stopped between its
     * steps.
     */
    suspend fun yieldNow() = yield()
}

/** The dispatcher CPU-heavy layout runs on. */
object BackgroundDispatchers {
    /**
     * Dispatchers.Default is backed by a shared thread pool meant for CPU-bound work such as text
     * layout.
     */
    @JvmField
    val worker: CoroutineDispatcher = Dispatchers.Default
}

/** A reading position: the chapter, the character offset in it and the text that starts there. */
class PageAnchor(@JvmField val chapterIndex: Int, @JvmField val offset: Int, @JvmField val text: String)

/** A page the reader has laid out and shows, with the reading position at its top. */
class LoadedPage(@JvmField val position: PageAnchor)

/** The last position the updater applied (chapter and offset). */
class ScrollMark(@JvmField val chapterIndex: Int, @JvmField val offset: Int)

/** A looked-up reading position: chapter, the anchor text at the position and its offset. */
class ScrollLookup(@JvmField val chapterIndex: Int, @JvmField val text: String, @JvmField val offset: Int)

/** The scroll reader's text preparation and its reading-position lookup. */
object ScrollRangeHelper {
    /**
     * The reading position the reader shows (inferred from ScrollStateUpdater, which debounces and
     * then applies it): the position at the top of the loaded page in pendingRange; an empty
     * lookup (blank text) when no page is loaded. The position is recorded in lastRange as the
     * pair (chapter, offset). The other states are the reader's, passed through unchanged.
     */
    @JvmStatic
    fun compute(
        pendingRange: MutableState<Any?>,
        scrollSpan: MutableState<Any?>,
        selectionSpan: MutableState<Any?>,
        isPaged: Boolean,
        cursor: MutableState<Any?>,
        windowSize: MutableState<Any?>,
        expectedIndex: MutableState<Int?>,
        scrollState: MutableState<ReaderSettings>,
        layoutSpec: ItemMap,
        anchor: MutableState<Any?>,
        highlightRange: MutableState<Any?>,
        items: List<Any?>,
        itemMap: Map<Any?, Any>,
        lastRange: MutableState<Any?>,
    ): ScrollLookup {
        // Anything but a LoadedPage, null included, gives chapter expectedIndex (0 when that is
        // null) at offset 0 with blank text, which apply treats as nothing to save; lastRange is
        // then left as it was.
        val page = pendingRange.value as? LoadedPage
            ?: return ScrollLookup(expectedIndex.value ?: 0, "", 0)
        val position = page.position
        // Recorded before returning, so lastRange always matches the last loaded page that was
        // looked up.
        lastRange.value = Pair2(position.chapterIndex, position.offset)
        return ScrollLookup(position.chapterIndex, position.text, position.offset)
    }

    /**
     * Applies the current reading position: it is looked up again (compute), stored as the applied
     * range (lastResultRef) and, with applyToUi, shown as the highlighted range; then the book's
     * progress (chapter, offset, anchor text) is saved for host (BookRepository.saveProgress).
     * refresh forces the save even when the applied range is unchanged.
     */
    @JvmStatic
    fun apply(
        context: android.content.Context,
        host: HomeBookUiModel,
        pendingRange: MutableState<Any?>,
        scrollSpan: MutableState<Any?>,
        selectionSpan: MutableState<Any?>,
        isPaged: Boolean,
        cursor: MutableState<Any?>,
        windowSize: MutableState<Any?>,
        expectedIndex: MutableState<Int?>,
        scrollState: MutableState<ReaderSettings>,
        layoutSpec: ItemMap,
        anchor: MutableState<Any?>,
        highlightRange: MutableState<Any?>,
        items: List<Any?>,
        itemMap: Map<Any?, Any>,
        lastRange: MutableState<Any?>,
        lastResultRef: MutableState<Any?>,
        inserted: MutableState<Any?>,
        flags: MutableState<Any?>,
        sortMode: MutableState<Any?>,
        applyToUi: Boolean,
        refresh: Boolean,
    ) {
        // Every call looks the position up afresh, so lastRange is refreshed here too whenever a
        // page is loaded.
        val lookup = compute(pendingRange, scrollSpan, selectionSpan, isPaged, cursor, windowSize, expectedIndex,
            scrollState, layoutSpec, anchor, highlightRange, items, itemMap, lastRange)
        // A blank anchor text, which compute returns when no page is loaded, ends the call before
        // lastResultRef, the highlight or the saved progress are touched.
        if (StringExt.isBlankText(lookup.text)) {
            return
        }
        val range = Pair2(lookup.chapterIndex, lookup.offset)
        // Kotlin's != uses equals, and the check runs before lastResultRef is overwritten, so it
        // compares against the previously applied range.
        val changed = lastResultRef.value != range
        lastResultRef.value = range
        if (applyToUi) {
            // Only the highlight depends on applyToUi; the applied range and the saved progress
            // are updated either way.
            highlightRange.value = range
        }
        // Applying the same range again skips the write, unless refresh asks for it.
        if (changed || refresh) {
            BookRepository.saveProgress(BookRepository(context), host.id, lookup.chapterIndex, lookup.offset,
                lookup.text, host.progressValue)
        }
    }

    /**
     * The chapters as the scroll view's paragraphs: each chapter's text (its lines joined when the
     * text is blank) prepared as the reader shows it (ChapterTextUtils.prepareBody with the title
     * line when includeTitle) and converted (conversion, ReaderTextUtils.convert); one paragraph a
     * line, blank lines as spacers, embedded-image lines as images, the title line marked. The
     * last paragraph of each chapter ends it; the book's last chapter (lastIndex) gets no
     * chapter-end spacing.
     */
    @JvmStatic
    fun reflowChapters(chapters: List<TxtChapterContent>, lastIndex: Int, conversion: String, includeTitle: Boolean): List<Paragraph> {
        val paragraphs = ArrayList<Paragraph>()
        for (chapter in chapters) {
            // A null text counts as empty, and the chapter's lines are then used if it has any.
            var text = chapter.text ?: ""
            // Lines are used only when the text is blank, so a chapter that has both keeps its
            // text.
            if (text.isBlank() && chapter.lines != null) {
                text = chapter.lines.joinToString("\n")
            }
            // The title goes through the same conversion as the body, so isTitle compares a
            // converted title with a converted first line.
            val title = ReaderTextUtils.convert(chapter.title ?: "", conversion)
            val body = ReaderTextUtils.convert(ChapterTextUtils.prepareBody(text, chapter.title, includeTitle), conversion)
            // Splitting on '\n' keeps empty pieces: a body ending in a newline gives a final empty
            // line, which becomes the chapter's last paragraph as a blank spacer.
            val lines = body.split('\n')
            var offset = 0
            for ((i, line) in lines.withIndex()) {
                val trimmed = line.trim()
                // Empty lines are never parsed for an image, so they always become blank spacers.
                val embedded = if (trimmed.isEmpty()) null else TextUnits.parseEmbeddedImage(trimmed)
                // Only the chapter's last line carries the chapter end; if that chapter is
                // lastIndex, the line also suppresses chapter-end spacing.
                val last = i == lines.size - 1
                paragraphs.add(
                    Paragraph(
                        "${chapter.chapterIndex}-$i",
                        chapter.chapterIndex,
                        i,
                        line,
                        offset,
                        embedded?.let { ImageRef(it.path) },
                        includeTitle && i == 0 && ChapterTextUtils.isTitle(trimmed, title),
                        trimmed.isEmpty() && embedded == null,
                        last,
                        last && chapter.chapterIndex == lastIndex,
                    ),
                )
                // Offsets count characters of the converted body, plus one for each newline the
                // split removed: lines ab and cde start at 0 and 3.
                offset += line.length + 1
            }
        }
        return paragraphs
    }
}

/** The scroll reader's height measure. */
object PageMeasure {
    /**
     * The laid-out height of paragraphs at width px in style, as SelectableTextView.buildLayouts
     * lays them out: text as StaticLayouts (title size for titles, first-line indent for body
     * text) plus paragraph spacing, chapter-end spacing after a chapter's last paragraph unless
     * suppressed, blank lines as one paragraph spacing, images scaled to the width (six text
     * sizes when their bounds cannot be read). At least 1.
     */
    @JvmStatic
    fun measureHeight(paragraphs: List<Paragraph>, style: LayoutStyle, width: Int): Int {
        // Both paints are built once per call and shared by every paragraph; titlePaint copies
        // bodyPaint's flags and typeface and then takes the title size.
        val bodyPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        bodyPaint.typeface = style.typeface
        bodyPaint.textSize = style.textSize
        val titlePaint = TextPaint(bodyPaint)
        titlePaint.textSize = style.titleTextSize
        var total = 0
        for (paragraph in paragraphs) {
            val image = paragraph.image
            total += when {
                image != null -> {
                    // inJustDecodeBounds makes decodeFile read only the image's dimensions, never
                    // its pixels; for an unreadable file outWidth and outHeight stay non-positive.
                    val bounds = BitmapFactory.Options()
                    bounds.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(image.path, bounds)
                    // Scaled to the full width, keeping the aspect ratio: width 1080 and an 800 x
                    // 600 image give 1080 * 600 / 800 = 810.
                    val height = if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        (width.toFloat() * bounds.outHeight / bounds.outWidth).roundToInt()
                    } else {
                        // Fallback when the bounds cannot be read: a textSize of 18.4 rounds to
                        // 18, giving 108.
                        style.textSize.roundToInt() * 6
                    }
                    height.coerceAtLeast(1)
                }
                // A blank line adds only paragraph spacing, even as a chapter's last paragraph, so
                // chapter-end spacing never follows a trailing blank line.
                paragraph.isBlankLine -> style.paragraphSpacing.coerceAtLeast(1)
                else -> {
                    val text = SpannableString(paragraph.text)
                    // Titles are never indented, and an indent of zero or less adds no span.
                    if (!paragraph.isTitle && style.firstLineIndent > 0) {
                        text.setSpan(LeadingMarginSpan.Standard(style.firstLineIndent, 0), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    val paint = if (paragraph.isTitle) titlePaint else bodyPaint
                    val textSize = if (paragraph.isTitle) style.titleTextSize else style.textSize
                    val layout = LayoutHelper.createStaticLayout(text, paint, width, textSize, style.justify, false)
                    // A chapter's last paragraph takes chapter-end spacing unless suppressed, any
                    // other paragraph takes paragraph spacing, and the book's very last paragraph
                    // takes none.
                    val spacing = when {
                        paragraph.endsPage && !paragraph.suppressEndSpacing -> style.chapterEndSpacing
                        !paragraph.endsPage -> style.paragraphSpacing
                        else -> 0
                    }
                    layout.height + spacing
                }
            }
        }
        // An empty paragraph list gives 1, never 0.
        return total.coerceAtLeast(1)
    }
}
