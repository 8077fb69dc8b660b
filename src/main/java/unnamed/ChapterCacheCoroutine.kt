/*
 * Chapter loading and saving steps for the reader, written as suspend functions. Each one does its
 * repository or parser work on Dispatchers.IO, then writes the result into Compose MutableState
 * objects and shows toasts after withContext returns. loadEditableChapter and saveChapter support
 * chapter editing. loadChapter supports reading: it keeps an index-to-content map in cacheState
 * and fills displayed from that map when it can, or from the loader when it can't.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ChapterCacheCoroutine {

    suspend fun loadEditableChapter(
        context: Context,
        onMissing: () -> Unit,
        repository: BookRepository,
        bookId: String,
        loader: TxtBookParser,
        chapterIndex: Int,
        chapter: MutableState<ChapterEditData?>
    ) {
        chapter.value = withContext(Dispatchers.IO) {
            repository.loadEditableChapter(bookId, loader, chapterIndex)
        }
        // The state is read back after the assignment, so a null result from the repository both
        // leaves the chapter empty and triggers the toast and onMissing.
        if (chapter.value == null) {
            ToastUtils.show(context, Strings.convert("当前章节不存在"), Toast.LENGTH_SHORT)
            onMissing()
        }
    }

    suspend fun saveChapter(
        loader: TxtBookParser,
        chapter: ChapterEditData,
        chapterIndex: Int,
        content: String,
        settings: ReaderSettings,
        context: Context,
        onDone: () -> Unit,
        saving: MutableState<Boolean>
    ) {
        val result: kotlin.Result<Boolean> = withContext(Dispatchers.IO) {
            loader.saveChapter(chapter, chapterIndex, content, settings)
        }
        // The toast text depends on the setting and the flag returned by the save. With syncing on
        // and false returned, the cache message reports a sync failure. With syncing on and true
        // returned, it reports success. With syncing off, only the cache save is mentioned.
        result.onSuccess { synced ->
            val syncSourceFile = settings.syncSourceFile
            ToastUtils.show(
                context,
                if (syncSourceFile && !synced) {
                    Strings.convert("本章缓存已保存，源文件同步失败")
                } else if (syncSourceFile) {
                    Strings.convert("已同步源文件")
                } else {
                    Strings.convert("本章缓存已保存")
                },
                0
            )
            onDone()
        }
        val error = result.exceptionOrNull()
        // saving is reset to false only on failure; on success, onDone is left to handle it.
        if (error != null) {
            saving.value = false
            ToastUtils.show(context, error.message ?: Strings.convert("保存失败"), Toast.LENGTH_SHORT)
        }
    }

    suspend fun loadChapter(
        book: HomeBookUiModel,
        manifestState: MutableState<TxtBookManifest?>,
        chapterIndexState: MutableState<Int>,
        cacheState: MutableState<Map<Int, TxtChapterContent>>,
        displayed: MutableState<LoadedTxtChapter?>,
        loader: TxtBookParser
    ) {
        // With no manifest yet, nothing is loaded.
        val loadedManifest = manifestState.value ?: return
        val lastIndex = loadedManifest.chapters.size - 1
        // The stored index is clamped to the chapter range. For 5 chapters, an index of 7 becomes
        // 4. An empty list gives lastIndex -1, so the range is 0..0 and the index becomes 0.
        val targetChapter = chapterIndexState.value.coerceIn(0, if (lastIndex < 0) 0 else lastIndex)
        val cachedChapter = cacheState.value[targetChapter]
        val bookId = book.id
        // A cache hit shows the chapter at once, with no IO.
        if (cachedChapter != null) {
            Log.d(
                "ReaderNav",
                "TxtReaderScreen chapter cached book=$bookId, chapter=$targetChapter"
            )
            displayed.value = LoadedTxtChapter(loadedManifest, cachedChapter)
            return
        }

        Log.d(
            "ReaderNav",
            "TxtReaderScreen chapter load start book=$bookId, chapter=$targetChapter"
        )
        val loadedChapter = withContext(Dispatchers.IO) {
            loader.loadChapterContent(book, loadedManifest, targetChapter, displayed)
        }
        // A null load leaves the cache and the displayed chapter unchanged.
        if (loadedChapter != null) {
            // Synchronizes on the shared lock before the cache is replaced
            synchronized(SyncLock.lock) {}
            // A new map is assigned rather than the old one being mutated, so the state records a
            // change.
            cacheState.value = cacheState.value + (targetChapter to loadedChapter)
            displayed.value = LoadedTxtChapter(loadedManifest, loadedChapter)
            Log.d(
                "ReaderNav",
                "TxtReaderScreen chapter ready book=${book.id}, chapter=$targetChapter"
            )
        }
    }
}
