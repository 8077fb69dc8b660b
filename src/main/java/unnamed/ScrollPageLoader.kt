/*
 * Produces per-chapter scroll heights as a PageResultHolder and also stores the list in
 * PagedChapterCache under key. load first tries a text file holding one integer per line.
 * Otherwise it walks book.chapters through pending, taking each height from pageIndex or measuring
 * the reflowed chapter on the worker dispatcher. It then writes the file. The fields are
 * reassigned on every load, so they only hold one run's state.
 */
package unnamed

import java.io.File
import java.util.ArrayList
import kotlin.coroutines.coroutineContext

/**
 * 滚动模式下逐章计算页高：
 * - 优先复用磁盘上缓存的结果；
 * - 否则逐章计算（已算过的章节从高度索引中取），并写回缓存文件。
 */
internal class ScrollPageLoader(
    private val pageHeight: Int,
    private val scrollHeight: Int,
    private val layout: LayoutStyle,
    private val book: BookSource,
    private val dir: File,
    private val name: String,
    private val key: String,
    private val tag: String,
    private val params: List<Any?>,
    private val refresh: Boolean,
) {
    private var pagesFile: File? = null
    private var pageStore: TxtChapterCache? = null
    private var pageIndex: PageHeightIndex? = null
    private var pages = ArrayList<Int>()
    private var pending: Iterator<ChapterEntry>? = null

    suspend fun load(scope: CoroutineScope2): Any {
        // 优先复用已缓存的分页结果：条数须与 book.chapters.size 完全相等且均为正数
        pagesFile = File(dir, "scroll-book-pages-" + name + ".txt")
        // Any read or parse failure, such as a missing file or a non-integer line, yields null and
        // falls through to a full computation.
        val cached = try {
            pagesFile!!.readLines().map { it.toInt() }
        } catch (ex: Throwable) {
            null
        }
        // With 40 chapters, a file of 40 positive lines is reused; 39 lines, or any 0, forces a
        // recompute.
        if (cached != null && cached.size == book.chapters.size && cached.all { it > 0 }) {
            PagedChapterCache.CACHE[key] = cached
            return PageResultHolder(cached, pageHeight, hadMissing = false)
        }
        Pause.wait(300)

        pageStore = TxtChapterCache(dir)
        // The index name combines params, scrollHeight, tag and refresh, so changing any of them
        // looks up heights under a different name.
        pageIndex = PageHeightIndex(dir, "scroll-height-v2|$params|$scrollHeight|$tag|$refresh")
        pages = ArrayList()
        pending = book.chapters.iterator()
        while (pending!!.hasNext()) {
            val chapter = pending!!.next()
            // Checking before each chapter lets a cancelled load stop between chapters.
            JobChecks.ensureActive(coroutineContext)
            val chapterKey = pageIndex!!.keyFor(book, chapter)
            val note = pageIndex!!.heights[chapterKey]
            if (note != null) {
                pages.add(note)
            } else {
                val chapterFile = pageStore!!.loadChapter(book, chapter.index)
                // total is the index of the last chapter, not the chapter count.
                val total = book.chapters.size - 1
                val reflowed = ScrollRangeHelper.reflowChapters(listOf(chapterFile), total, tag, refresh)
                val n = kotlinx.coroutines.withContext(BackgroundDispatchers.worker) {
                    PageMeasure.measureHeight(reflowed, layout, scrollHeight)
                }
                pages.add(n)
                // Saving the measured height lets later loads with the same index name skip
                // measuring this chapter.
                pageIndex!!.setPage(n, chapterKey)
            }
            // 每处理完一章让出执行权
            Yielding.yieldNow()
        }
        // A load cancelled after the last chapter neither writes the file nor publishes to the
        // cache.
        JobChecks.ensureActive(coroutineContext)
        try {
            dir.mkdirs()
            // Writing to a temp file and then renaming it means the cache file is replaced whole.
            // Deleting tmp in finally removes it if the rename did not happen. Write errors are
            // swallowed, and the result is still returned.
            val tmp = File.createTempFile("scroll-book-pages-", ".tmp", dir)
            try {
                tmp.writeText(pages.joinToString("\n"), Charsets.UTF_8)
                tmp.renameTo(pagesFile!!)
            } finally {
                tmp.delete()
            }
        } catch (_: Throwable) {
        }
        // 最终：提交完整页码列表
        PagedChapterCache.CACHE[key] = pages.toList()
        return PageResultHolder(pages.toList(), pageHeight, hadMissing = false)
    }
}
