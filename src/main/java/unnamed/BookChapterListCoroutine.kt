package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chapter-list loads as one launchable block (the Java callers build it and pass it to
 * launch): kind 0 reloads the record and its list (loadCurrent), kind 1 loads the chapter list
 * (loadChapters), kind 2 parses it again (refresh). Each invoke runs the selected body as a fresh
 * suspend lambda, so the block can be started more than once.
 */
internal class BookChapterListCoroutine private constructor(
    private val kind: Int,
    private val repository: BookRepository,
    private val book: HomeBookUiModel,
    private val current: MutableState<BookRecord?>?,
    private val listState: MutableState<List<Any?>>
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(repository: BookRepository, book: HomeBookUiModel, current: MutableState<BookRecord?>, listState: MutableState<List<Any?>>, completion: Any?) :
        this(0, repository, book, current, listState)

    @Suppress("UNUSED_PARAMETER")
    constructor(repository: BookRepository, book: HomeBookUiModel, listState: MutableState<List<Any?>>, completion: Any?, kind: Int) :
        this(kind, repository, book, null, listState)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> kotlin.Unit = {
            when (kind) {
                0 -> loadCurrent(repository, book, current!!, listState)
                1 -> loadChapters(repository, book, listState)
                else -> refresh(repository, book, listState)
            }
        }
        // The launcher hands the program's wrapper of the Kotlin continuation; the suspend lambda
        // resumes the Kotlin one directly.
        val cont = if (completion is Effects.Cont) completion.delegate else completion
        @Suppress("UNCHECKED_CAST")
        return (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(cont)
    }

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
