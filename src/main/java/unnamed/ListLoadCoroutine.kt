/*
 * Suspend step that reads the repository's current page at run time and hands it, with the page
 * index and the given states, to UiFunctions.loadPage.
 */
package unnamed

class ListLoadCoroutine(val repository: PageRepository, val pageIndex: Int, val pages: List<*>, val listener: CollectionHolder, val loadingState: MutableState2, val errorState: MutableState2, val emptyState: MutableState2, val refresh: Boolean, val doneState: MutableState2) {

    suspend fun run() {
        val value = repository.currentPage
        UiFunctions.loadPage(pages, listener, loadingState, errorState, emptyState, refresh, doneState, value, pageIndex)
    }
}
