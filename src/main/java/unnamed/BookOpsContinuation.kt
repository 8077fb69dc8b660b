/*
 * Runs book operations off the main thread and reports their results through Compose MutableState
 * values and toasts. deleteDuplicateFiles and replaceBookCover run blocking work on
 * Dispatchers.IO, then update UI state and show a toast. preloadChapters loads neighbouring
 * chapters into a shared page map when page-flip reading nears a chapter boundary.
 * syncScrollAnchor moves the current page to the anchor that ScrollAnchor.find picks in scroll
 * mode, after a short pause with no user scrolling.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun deleteDuplicateFiles(
    repository: DuplicateFileFinder,
    duplicateGroups: Set<BookRecord>,
    context: Context,
    dismissMenu: Action,
    isSweeping: MutableState<Boolean>,
    sweepError: MutableState<Boolean>,
    selectedDuplicateFiles: MutableState<Set<String>?>,
    sweepCompletedCount: MutableState<Int>
) {
    val result: kotlin.Result<Int> = withContext(Dispatchers.IO) {
        // Deletes the records (by id, as deleteFiles removes them) and the files no other record
        // uses; a throw becomes the failure.
        runCatching { repository.deleteFiles(duplicateGroups.map { it.objectID }) }
    }
    val value = result.getOrNull()
    if (value != null) {
        val deleted: Int = value
        // The failure count is the number of submitted records minus the count deleteFiles
        // returns. For example, 5 records with 3 deleted gives a toast with 3 and 2.
        val failed = duplicateGroups.size - deleted
        ToastUtils.show(
            context,
            StringResources.format("删除完成：成功 %@，异常 %@", *arrayOf<Any>(Integer.valueOf(deleted), Integer.valueOf(failed))),
            Toast.LENGTH_SHORT
        )
        // The menu closes only when something was deleted, so a run that deletes zero records
        // leaves it open.
        if (deleted > 0) dismissMenu.invoke()
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        val message = exception.message ?: ""
        ToastUtils.show(context, StringResources.format("检测失败：%@", message), Toast.LENGTH_SHORT)
    }
    // These resets run after both success and failure, so the busy flag, error flag and selection
    // are cleared either way. The counter goes up by one for every finished run.
    isSweeping.value = false
    sweepError.value = false
    selectedDuplicateFiles.value = emptySet()
    sweepCompletedCount.value += 1
}

internal suspend fun preloadChapters(
    repository: TxtBookParser,
    book: HomeBookUiModel,
    readerConfig: MutableState<ReaderConfig>,
    preloadEnabled: MutableState<Boolean>,
    chapterSlice: MutableState<Any>,
    currentPage: MutableState<PagePosition>,
    displaySettings: MutableState<ReaderSettings>,
    preloadedPages: MutableState<Map<Int, Any>>
) {
    // Preloading applies only to page-flip modes, and only when it is enabled.
    if (readerConfig.value.flipMode == FlipMode.Scroll || !preloadEnabled.value) return
    val loaded = chapterSlice.value as? ReadyState ?: return
    val source = loaded.manifest
    val cacheDir: File = repository.cacheDirFor(book.filePath)
    val chapterIndex = loaded.chapter.index
    // The page count is clamped to at least 1, so lastIndex is never negative and coerceIn always
    // gets a valid range.
    val pageCount = currentPage.value.count.coerceAtLeast(1)
    val lastIndex = pageCount - 1
    val pageIndex = currentPage.value.index.coerceIn(0, lastIndex)
    // With threshold 1 and 10 pages, pages 0–1 target the previous chapter and pages 8–9 target
    // the next. A one-page chapter targets both.
    val threshold = if (displaySettings.value.extendedPreload) 2 else 1
    // Preload the neighbouring chapters when the current page is close to either end.
    val targets = buildList {
        if (pageIndex <= threshold) add(chapterIndex - 1)
        if (pageIndex >= lastIndex - threshold) add(chapterIndex + 1)
    }
    // This drops duplicates, out-of-range indices such as -1 for the first chapter, and chapters
    // already in preloadedPages.
    val missingChapters = CollectionUtils.distinctOf(targets).filter {
        it in source.chapters.indices && preloadedPages.value[it] == null
    }
    if (missingChapters.isEmpty()) return
    val chapters = withContext(
        Dispatchers.IO,
        ChapterPreloader(ArrayList<Any?>(missingChapters), cacheDir, source, null)
    ) as List<CacheResult<Int, Any>>
    if (chapters.isNotEmpty()) {
        // A new map is assigned instead of mutating the old one, so MutableState sees the change.
        // A fresh result replaces an existing entry with the same key.
        preloadedPages.value = preloadedPages.value + chapters.associate { it.first to it.second }
    }
}

internal suspend fun syncScrollAnchor(
    scrollStartIndex: MutableState<ReaderConfig>,
    isUserScrolling: MutableState<Boolean>,
    items: ItemMap,
    isPrefetchRunning: MutableState<Boolean>,
    pageFiles: MutableState<Set<String>>,
    pages: List<Any>,
    renderedPaths: Map<String, Any>,
    scrollPage: MutableState<Int>
) {
    if (scrollStartIndex.value.flipMode != FlipMode.Scroll || isUserScrolling.value) return
    // This is a debounce: wait 120 ms, then re-check so a scroll that starts during the wait wins.
    delay(120L)
    if (isUserScrolling.value) return
    val anchor = ScrollAnchor.find(
        items,
        scrollStartIndex,
        isPrefetchRunning,
        pageFiles,
        pages,
        renderedPaths
    ) ?: return
    // The state is written only when the page actually changes, which avoids needless
    // recomposition.
    if (anchor.page != scrollPage.value) {
        scrollPage.value = anchor.page
    }
}

internal suspend fun replaceBookCover(
    context: Context,
    bookDao: BookDatabase,
    book: HomeBookUiModel,
    bitmap: Bitmap,
    showExportFilterDialog: MutableState<Any?>,
    sharedBook: MutableState<BookRecord?>,
    coverCheckResult: MutableState<BookRecord?>,
    coverCheck: MutableState<Any>
) {
    // A null result from the background task is treated as a missing book file, which is the
    // message shown below.
    val updatedBook: BookRecord? = withContext(
        Dispatchers.IO,
        ReaderBackgroundTask(bookDao, book, context, bitmap, null, 13)
    ) as BookRecord?
    showExportFilterDialog.value = null
    if (updatedBook != null) {
        sharedBook.value = updatedBook
        coverCheckResult.value = BookListBuilder.toBookInfo(updatedBook)
        coverCheck.value = TextFontType.Cover
        ToastUtils.show(context, StringResources.localized("替换成功"), Toast.LENGTH_SHORT)
    } else {
        ToastUtils.show(context, StringResources.localized("未找到书籍文件"), Toast.LENGTH_SHORT)
    }
}
