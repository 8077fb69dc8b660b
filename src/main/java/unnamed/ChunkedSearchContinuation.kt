/*
 * Searches a book source's entries for a query in chunks of six on the IO dispatcher, publishing
 * growing partial results as chunks match and finally a sorted list plus the query. The caller
 * observes state objects: doneFlag stays true while the search runs and drops to false once it
 * ends, and queryOut is set to the query only after a full, uncancelled pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ChunkedSearchContinuation(
    private val originalSource: BookSource?,
    private val query: String,
    private val limit: Int,
    private val loadingFlag: TypedMutableState<Boolean>,
    private val errorFlag: TypedMutableState<Boolean>,
    private val resultsOut: TypedMutableState<List<Any?>>,
    private val queryOut: TypedMutableState<String>,
    private val doneFlag: TypedMutableState<Boolean>,
    private val transformFn: TxtChapterCache,
    private val prefix: String,
) {
    suspend fun run(scope: CoroutineScope) {
        loadingFlag.value = true
        errorFlag.value = false
        val seedResults = emptyList<Any?>()
        val source = originalSource
        // A null source or a blank query publishes empty results and a cleared query, then returns
        // without searching.
        if (source == null || query.isBlank()) {
            resultsOut.value = seedResults
            queryOut.value = ""
            doneFlag.value = false
            return
        }

        doneFlag.value = true
        resultsOut.value = emptyList()
        queryOut.value = ""

        val collected = mutableListOf<Any?>()
        val entries = source.entries
        // Start at the entry at [limit] and wrap around to the beginning.
        val rotatedEntries = if (entries.isEmpty()) {
            emptyList()
        } else {
            // The start is clamped: with 4 entries and a limit of 10 the start is 3, giving the
            // order 3, 0, 1, 2; a negative limit starts at 0.
            val startIndex = limit.coerceIn(0, entries.size - 1)
            entries.subList(startIndex, entries.size) + entries.subList(0, startIndex)
        }

        // Fourteen entries give chunks of 6, 6 and 2; a chunk that finds nothing leaves resultsOut
        // unchanged.
        rotatedEntries.chunked(6).forEach { chunk ->
            val found = withContext(
                Dispatchers.IO,
                SuspendTask(source, chunk, transformFn, query, prefix, null, 2),
            ) as List<Any?>
            // Throws if the scope was cancelled, so nothing more is published after cancellation.
            scope.coroutineContext.ensureActive()
            if (found.isNotEmpty()) {
                collected.addAll(found)
                // A copy is published so observers get a new list instead of the one still being
                // filled.
                resultsOut.value = collected.toList()
            }
        }

        scope.coroutineContext.ensureActive()
        val sorted = collected.sortedWith(
            SortComparator2(25, OrderComparator(3)),
        )
        resultsOut.value = sorted
        queryOut.value = query
        doneFlag.value = false
    }
}
