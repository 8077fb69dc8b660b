/*
 * Refreshes one book's remote details on the IO dispatcher and copies them into Compose state, but
 * only if the result is still current. A result is used only while bookId is still the latest
 * request and its version matches the store's sync version. The finally block always clears the
 * updating marker for the latest request and ends the loading state.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshBookTask(bookId: Long, isLoading: Boolean, bookRepository: BookRepository, showToastOnFailure: Boolean, context: Context, settingsDataStore: ShelfSettings, latestRequestedBookIdState: MutableState<Long>, bookName: MutableState<List<*>>, endReached: MutableState<Boolean>, remoteTitle: MutableState<Long>, coverPath: MutableState<String?>, remoteAuthor: MutableState<List<*>>, remoteTags: MutableState<List<*>>, chapterList: MutableState<List<*>>, remoteDesc: MutableState<String>, updatingBookId: MutableState<Long?>, loadingState: MutableState<Boolean>, bookLoadProgress: MutableState<Int>) {
    try {
        val t0 = withContext(Dispatchers.IO) { RefreshSuspendLambda(bookRepository, showToastOnFailure, context) }
        // The version is read under the store's lock. A stale result, from an old request or an
        // older version, is dropped with no toast.
        t0.getOrNull()?.let { if (bookId == latestRequestedBookIdState.value && it.version == bookRepository.store.syncState.let { state -> synchronized(state.lock) { state.version } }){
            bookName.value = it.files
            endReached.value = true
            remoteTitle.value = it.version
            coverPath.value = settingsDataStore.coverPath()
            remoteAuthor.value = it.items
            // The optional fields overwrite state only when they are non-null, so earlier values
            // are kept otherwise.
            it.statistics?.let { tags -> remoteTags.value = tags }
            it.notes?.let { chapters -> chapterList.value = chapters }
            it.cacheSize?.let { desc -> remoteDesc.value = desc }
            // Returning here skips the failure toast, but the finally block still runs.
            return
        } }
        // A toast appears only for an exception, not for a result that was dropped as stale.
        if (t0.exceptionOrNull() != null) TextToolbarStrings.showToast(context, Strings.localize("刷新失败"),Toast.LENGTH_SHORT)
    } finally {
        // This guard keeps an older refresh from clearing the marker set by a newer one.
        if (bookId == latestRequestedBookIdState.value)updatingBookId.value = null
        if (isLoading){
            loadingState.value = false
            // Incremented as a counter after each load.
            bookLoadProgress.value = bookLoadProgress.value + 1
        }
    }
}
