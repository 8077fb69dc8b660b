/*
 * Removes short chapters from the book's manifest and then brings the reader state into line with
 * the result. The filter runs on the IO dispatcher and returns a new manifest together with the
 * number of chapters removed. Failure, an empty result or nothing removed each show a toast and
 * return before any state is written. On success the manifest is swapped and the current chapter
 * is clamped into the new range. That chapter's content is then reloaded, the filter panel is
 * closed, and a toast reports the count.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChapterDeleteTask(totalChapterToDeleteState: MutableState<ContentState?>, bookManifest: MutableState<BookManifest>, provider: TxtBookParser, folderUri: Book, maxWordCountToDelete: Int, context: Context, totalChapterDeletedState: MutableState<Int>, cachedTitlesState: MutableState<Map<Int, TitleOverride>>, totalChaptersState: MutableState<Int>, isChapterFilterShow: MutableState<Boolean>, chapterFilterMaxWordCount: MutableState<Int?>) {
    // Prefer the manifest held by a LoadedContent state, so the filter sees what is on screen;
    // otherwise use the stored manifest.
    val targetChapter = (totalChapterToDeleteState.value as? LoadedContent)?.manifest ?: bookManifest.value
    val filteredDeletionResult = withContext(Dispatchers.IO) { FetchSuspendLambda(targetChapter, provider, folderUri, maxWordCountToDelete) }

    // Destructures into the filtered manifest and the number of chapters removed; on failure the
    // exception message, or a localized fallback, is shown.
    val (newManifest, deletedCount) = filteredDeletionResult.getOrElse {
        TextToolbarStrings.showToast(context, it.message ?: Strings.localize("过滤失败"), Toast.LENGTH_SHORT)
        return
    }

    if (newManifest.chapters.isEmpty()) {
        TextToolbarStrings.showToast(context, Strings.localize("未找到符合条件的章节"), Toast.LENGTH_SHORT)
        return
    }
    // The message is formatted with the word-count threshold.
    if (deletedCount == 0) {
        TextToolbarStrings.showToast(context, Strings.format("没有少于%@字数的章节", maxWordCountToDelete), Toast.LENGTH_SHORT)
        return
    }

    totalChapterDeletedState.value = maxWordCountToDelete
    // Cached titles are keyed by chapter index, and those indexes no longer match once chapters
    // are removed.
    cachedTitlesState.value = emptyMap()
    bookManifest.value = newManifest

    // The check at 20 ensures size - 1 is at least 0, so coerceIn has a valid range; e.g. 10
    // chapters left with index 14 selected gives 9.
    val firstChapterIdx = totalChaptersState.value.coerceIn(0, newManifest.chapters.size - 1)
    val firstChapterContent = withContext(Dispatchers.IO) { FetchSuspendLambda(provider, folderUri, newManifest, firstChapterIdx) } as TitleOverride?

    ActivityFinder.setCurrentChapter(totalChaptersState, firstChapterIdx)
    // If nothing was loaded, the cache stays empty and the content state keeps its old value.
    if (firstChapterContent != null){Collections.singletonMap(firstChapterIdx, firstChapterContent).let {
        cachedTitlesState.value = it
        totalChapterToDeleteState.value = LoadedContent(newManifest, firstChapterContent)
    }}
    ActivityFinder.setChapterFilterShow(isChapterFilterShow, false)
    chapterFilterMaxWordCount.value = null

    TextToolbarStrings.showToast(context, Strings.format("已删除%@章节", deletedCount), Toast.LENGTH_SHORT)
}
