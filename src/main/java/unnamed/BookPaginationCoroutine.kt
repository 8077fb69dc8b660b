/*
 * Works out and caches how many pages each chapter of a book fills for the current page size,
 * density, margin, styles, layout direction, text conversion and title setting. It first tries a
 * per-book text file with one count per line, one line per chapter; if that file is usable, it
 * returns those counts without laying anything out. Otherwise it walks the chapters in order,
 * using the settings-keyed PaginationCache, then the shared PageCounts store, and only then laying
 * the chapter out on Dispatchers.Default. Each new count goes into both stores. The full list is
 * then written back to the text file and published in PagedChapterCache under the device id.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.File
import kotlin.coroutines.coroutineContext

class BookPaginationCoroutine(
    private val context: Context,
    private val book: BookSource,
    private val bookId: String,
    private val deviceId: String,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val density: DensityDefault,
    private val margin: Float,
    private val keyBodyStyle: TextStyleSpec,
    private val keyTitleStyle: TextStyleSpec,
    private val direction: LayoutDir,
    private val textConversion: String,
    private val includeTitle: Boolean,
    private val fontResolver: FontResolver,
    private val bodyStyle: TextStyleSpec,
    private val titleStyle: TextStyleSpec,
) {

    suspend fun paginate(): PagedChapters {
        val bookDir = BookStorage(context.filesDir).bookDir(book.bookId)
        val cacheFile = File(bookDir, "book-pages-$bookId.txt")
        // A missing file or any line that is not an integer makes runCatching yield null, which
        // sends the run to full pagination.
        val cachedCounts = runCatching {
            cacheFile.readLines()
                .map(String::toInt)
        }.getOrNull()
        // The file is used only when it has one count per chapter and every count is positive; for
        // example, "12\n9" for a two-chapter book gives [12, 9], while a 0 anywhere forces
        // recomputation.
        if (cachedCounts != null && cachedCounts.size == book.chapters.size && cachedCounts.all { it > 0 }) {
            PagedChapterCache.CACHE[deviceId] = cachedCounts
            return PagedChapters(cachedCounts, false)
        }
        // A 300 ms pause happens only on the recompute path; a file hit returns before it.
        delay(300L)
        val sectionCache = TxtChapterCache(bookDir)
        // Stored counts are keyed by every setting that affects the page layout.
        val countStore = PaginationCache(
            bookDir,
            listOf(
                "paged-counts-v2",
                pageWidth,
                pageHeight,
                density.density,
                density.fontScale,
                DpValue(margin),
                keyBodyStyle,
                keyTitleStyle,
                direction,
                textConversion,
                includeTitle,
            ).joinToString("|"),
        )
        val pageCache = ParagraphMeasurer(fontResolver, density, direction)
        val pageCounts = ArrayList<Int>()
        val pendingSections = book.chapters.iterator()
        while (pendingSections.hasNext()) {
            val section = pendingSections.next()
            // Cancellation is checked before each chapter, so a cancelled caller stops between
            // chapters and never appends a partial entry.
            coroutineContext.ensureActive()
            val currentKey = countStore.getCacheKey(book, section)
            // A key with no stored count reads as null, which routes the chapter to the layout
            // branch.
            val cached = (countStore.entries as Map<*, *>)[currentKey] as Int?
            if (cached != null) {
                pageCounts.add(cached)
            } else {
                val chapter = sectionCache.loadChapter(book, section.index)
                val title = chapter.title
                var text = chapter.text
                // A blank text body falls back to the chapter's lines joined with newlines.
                if (text.isBlank()) {
                    text = chapter.lines.joinToString("\n")
                }
                val content = ReaderTextUtils.convert(ChapterTextUtils.prepareBody(text, title, includeTitle), textConversion)
                val convertedTitle = ReaderTextUtils.convert(title, textConversion)
                // This key is built from the converted content and title plus the layout inputs,
                // so equal text and settings share a PageCounts entry across calls.
                val currentSection = PagedReaderKt.createPageCacheKey(
                    section.index,
                    content,
                    convertedTitle,
                    pageWidth,
                    pageHeight,
                    density.toPx(margin),
                    bodyStyle,
                    titleStyle,
                    density,
                    direction,
                )
                // Captured before switching dispatchers so the paginate callback can check the caller's
                // cancellation from inside Default.
                val callerContext = coroutineContext
                // A PageCounts hit skips layout even when the settings-keyed store had no entry
                // for this chapter.
                val pageCount = PageCounts.store.get("paged-count:$currentSection")
                    ?: withContext(Dispatchers.Default) {
                        // An empty pagination still counts as one page.
                        PagedReaderKt.paginateChapter(
                            content,
                            section.index,
                            pageCache,
                            bodyStyle,
                            titleStyle,
                            convertedTitle,
                            pageWidth,
                            pageHeight,
                            density.toPx(margin),
                            density.toPx(margin),
                            pageHeight.toFloat(),
                            pageHeight / 3.0f,
                            PaginateCallback(0, callerContext),
                        ).size.coerceAtLeast(1)
                    }
                pageCounts.add(pageCount)
                // Storing the count in both caches lets a later run skip this chapter through
                // either lookup.
                countStore.appendEntry(pageCount, currentKey)
                PageCounts.store.save(pageCount, "paged-count:$currentSection")
            }
            // Yielding after each chapter lets other coroutines run during a long book.
            yield()
        }
        // Checking again here stops a cancelled run from writing the page-count file.
        coroutineContext.ensureActive()
        try {
            bookDir.mkdirs()
            // The temp file is created in the book directory and then renamed onto the target, so
            // readers see either the old file or a fully written one.
            val tempFile = File.createTempFile("book-pages-", ".tmp", bookDir)
            try {
                tempFile.writeText(pageCounts.joinToString("\n"), Charsets.UTF_8)
                tempFile.renameTo(cacheFile)
            } finally {
                // Deleting in finally removes the temp file whenever it was not renamed away.
                tempFile.delete()
            }
        } catch (ignored: Throwable) {
            // Writing the page-count file is best effort.
        }
        PagedChapterCache.CACHE[deviceId] = pageCounts.toList()
        return PagedChapters(pageCounts.toList(), false)
    }
}
