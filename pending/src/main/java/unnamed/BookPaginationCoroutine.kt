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
    private val book: BookSection,
    private val bookId: String,
    private val deviceId: String,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val density: ScreenDensity,
    private val margin: Float,
    private val keyBodyStyle: TextStyleSpec,
    private val keyTitleStyle: TextStyleSpec,
    private val direction: PageDirection,
    private val textConversion: String,
    private val includeTitle: Boolean,
    private val fontResolver: FontResolver,
    private val bodyStyle: TextStyleSpec,
    private val titleStyle: TextStyleSpec,
) {

    suspend fun paginate(): PageCountResult {
        val bookDir = BookStorage(context.filesDir).bookDir(book.storageKey)
        val cacheFile = File(bookDir, "book-pages-$bookId.txt")
        val cachedCounts = runCatching {
            cacheFile.readLines()
                .map(String::toInt)
        }.getOrNull()
        // The whole-book file is trusted only when it has one positive count per chapter; an
        // unreadable, short or zero-containing file falls through to recomputation.
        if (cachedCounts != null && cachedCounts.size == book.chapters.size && cachedCounts.all { it > 0 }) {
            PaginationCache.bookCounts.save(cachedCounts, deviceId)
            return PageCountResult(cachedCounts, false)
        }
        // Short delay before the full pass.
        delay(300L)
        val sectionCache = SectionCache(bookDir)
        // Stored counts are keyed by every setting that affects the page layout.
        val countStore = CountStore(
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
        val pageCache = PageCache(fontResolver, density, direction)
        val pageCounts = ArrayList<Int>()
        val pendingSections = book.chapters.iterator()
        while (pendingSections.hasNext()) {
            val section = pendingSections.next()
            // Checked per chapter so a cancelled job stops before doing expensive layout work.
            coroutineContext.ensureActive()
            // Per-chapter counts are looked up by chapter key, so chapters already counted under
            // the same settings are reused even when the book file is stale.
            val currentKey = countStore.keyFor(book, section)
            val cached = countStore.counts[currentKey]
            if (cached != null) {
                pageCounts.add(cached)
            } else {
                val chapter = sectionCache.read(book, section.index)
                val title = chapter.title
                var text = chapter.text
                // Chapters with blank text fall back to their lines joined by newlines.
                if (text.isBlank()) {
                    text = chapter.lines.joinToString("\n")
                }
                val content = TextConverter.convert(ChapterText.compose(text, title, includeTitle), textConversion)
                val convertedTitle = TextConverter.convert(title, textConversion)
                val currentSection = createPageCacheSlot(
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
                // Captured before switching dispatchers so countPages can check the caller's
                // cancellation from inside Default.
                val callerContext = coroutineContext
                // An in-memory count for an identical layout slot skips the layout pass entirely.
                val pageCount = PaginationCache.layoutCounts.get("paged-count:$currentSection") as Int?
                    ?: withContext(Dispatchers.Default) {
                        pageCache.countPages(
                            density,
                            content,
                            section,
                            bodyStyle,
                            titleStyle,
                            chapter,
                            textConversion,
                            pageWidth,
                            pageHeight,
                            margin,
                            callerContext,
                        )
                    }
                pageCounts.add(pageCount)
                countStore.put(pageCount, currentKey)
                PaginationCache.layoutCounts.save(pageCount, "paged-count:$currentSection")
            }
            // Yields between chapters so other coroutines on this dispatcher can run during long
            // books.
            yield()
        }
        coroutineContext.ensureActive()
        try {
            bookDir.mkdirs()
            // Writes to a temp file then renames it, so readers never see a half-written count
            // file; the delete in finally only removes the temp file if the rename failed.
            val tempFile = File.createTempFile("book-pages-", ".tmp", bookDir)
            try {
                tempFile.writeText(pageCounts.joinToString("\n"), Charsets.UTF_8)
                tempFile.renameTo(cacheFile)
            } finally {
                tempFile.delete()
            }
        } catch (ignored: Throwable) {
            // Writing the page-count file is best effort.
        }
        // Copies are returned so later changes to pageCounts cannot alter the saved or returned
        // lists.
        PaginationCache.bookCounts.save(pageCounts.toList(), deviceId)
        return PageCountResult(pageCounts.toList(), false)
    }
}
