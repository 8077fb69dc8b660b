/*
 * openBook rewrites the reader screen's states for one book in a fixed order. It restores the
 * position when the book is new to openBooks, then clears the per-book panels and flags. Finally
 * it sets the book, then the loading flag, and last of all the open flag.
 */
package unnamed

import android.content.Context

/**
 * Opening a book in the in-app reader from the shelf (BookOpener): the reader's per-book state
 * is reset (chapters, selection, menu, search, contents, bookmarks and notes), its position is
 * taken from the progress store, any lock dialog is closed, and the reader is shown loading the
 * book. A book already among openBooks keeps its position.
 */
object ReaderActions {
    @JvmStatic
    fun openBook(
        context: Context,
        openBooks: Set<*>,
        readerSettings: ReaderSettings,
        progressStore: ProgressStore,
        repository: BookDatabase,
        readerBook: MutableState<Any?>,
        readerChapter: MutableState<Any?>,
        readerChapters: MutableState<Any?>,
        readerOpen: MutableState<Any?>,
        readerLoading: MutableState<Any?>,
        pager: ReaderPager,
        readerOffset: MutableState<Any?>,
        readerSelection: MutableState<Any?>,
        readerMenu: MutableState<Any?>,
        isLocked: MutableState<Any?>,
        dialogVisible: MutableState<Any?>,
        readerSearch: MutableState<Any?>,
        readerResults: MutableState<Any?>,
        readerToc: MutableState<Any?>,
        readerMarks: MutableState<Any?>,
        readerNotes: MutableState<Any?>,
        screenState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        book: BookRecord,
    ) {
        // Membership is tested by book.objectID, so opening the same book again skips the progress
        // lookup and leaves chapter, offset and pager where they were.
        val reopened = openBooks.contains(book.objectID)
        if (!reopened) {
            // The page is read once and used both as the stored offset and as the pager's target,
            // so the two start out in agreement.
            val page = progressStore.pageOf(book)
            readerChapter.value = progressStore.chapterOf(book)
            readerOffset.value = page
            pager.moveTo(page)
        }
        readerChapters.value = emptyList<Any?>()
        readerSelection.value = null
        readerMenu.value = false
        readerSearch.value = ""
        readerResults.value = emptyList<Any?>()
        readerToc.value = false
        readerMarks.value = emptyList<Any?>()
        readerNotes.value = emptyList<Any?>()
        ReaderUtils.setFlag(isLocked, false)
        dialogVisible.value = false
        pageState.value = null
        screenState.value = ShelfKind.Shelf
        // readerBook and readerLoading are written before readerOpen becomes true, so the opened
        // reader already finds the new book set and its loading state on.
        readerBook.value = book
        readerLoading.value = true
        readerOpen.value = true
    }
}
