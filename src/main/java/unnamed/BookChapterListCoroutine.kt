package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BookChapterListCoroutine {

    suspend fun loadChapters(
        repository: BookRepository,
        book: HomeBookUiModel,
        listState: MutableState<List<Any?>>
    ) {
        listState.value = withContext(Dispatchers.IO) {
            repository.loadChapterList(book)
        }
    }

    suspend fun loadCurrent(
        repository: BookRepository,
        book: HomeBookUiModel,
        current: MutableState<BookRecord?>,
        listState: MutableState<List<Any?>>
    ) {
        val updated = withContext(Dispatchers.IO) {
            repository.loadBookRecord(book)
        }
        if (updated != null) {
            // State is replaced only when the revision differs, so an unchanged record does not
            // rebuild the list. A null load keeps the current record.
            if (updated.revision != current.value?.revision) {
                current.value = updated
                // The list is rebuilt from the new record so it stays in step with current.
                listState.value = BookInfoMapper.toListItems(updated)
            }
        }
    }

    suspend fun refresh(
        repository: BookRepository,
        book: HomeBookUiModel,
        listState: MutableState<List<Any?>>
    ) {
        listState.value = withContext(Dispatchers.IO) {
            // This reloads through reloadChapterList, unlike loadChapters, and replaces the whole
            // list.
            repository.reloadChapterList(book)
        }
    }
}
