/*
 * Two unrelated helpers: snapshotFlowOf turns state reads into a cold flow driven by write
 * notifications, and loadPage copies one page from an in-memory list into a holder while updating
 * four state flags.
 */
package unnamed

import kotlin.Unit
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** UI helper functions that the Kotlin files call under this holder's name. */
object UiFunctions {
    /**
     * A flow of [block]'s value: runs it, records which states it read (ComposerBase.observeReads), and
     * runs it again whenever one of those states is written (ComposerBase's write observers), emitting
     * each new value that differs from the last one emitted.
     */
    fun <T> snapshotFlowOf(block: () -> T): Flow<T> = flow {
        val readSet = AtomicReference<MutableSet<Any>>(Collections.emptySet())
        // Conflated: many writes between two runs collapse into one pending signal, so the block
        // runs again once, not once per write.
        val changed = Channel<Unit>(Channel.CONFLATED)
        val writeObserver = object : SingleArgFunction {
            override fun invoke(value: Any?): Any? {
                // trySend cannot block the writer; on a conflated channel it at most replaces a
                // signal that is already waiting.
                if (value != null && readSet.get().contains(value)) changed.trySend(Unit)
                return Unit
            }
        }
        // Registered before the first run and removed in finally, so cancelling the collector or a
        // failing block still unregisters it.
        ComposerBase.addWriteObserver(writeObserver)
        try {
            // Each run records into a fresh set, so states no longer read stop triggering runs.
            fun runBlock(): T {
                // Identity-keyed and synchronized, because states are matched by reference and
                // writes may be checked while the block is still adding reads.
                val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
                readSet.set(reads)
                @Suppress("UNCHECKED_CAST")
                return ComposerBase.observeReads(object : SingleArgFunction {
                    override fun invoke(value: Any?): Any? {
                        if (value != null) reads.add(value)
                        return Unit
                    }
                }, block) as T
            }
            var last = runBlock()
            emit(last)
            while (true) {
                changed.receive()
                val next = runBlock()
                // Uses equals, so a run that gives an equal value emits nothing; for example 3
                // then 3 stays silent, while 3 then 4 emits 4.
                if (next != last) {
                    last = next
                    emit(next)
                }
            }
        } finally {
            ComposerBase.removeWriteObserver(writeObserver)
        }
    }

    /**
     * Loads page pageIndex of pages (each page a list of items, or one item) into holder. A refresh
     * starts over; otherwise a page the holder already has, at or before the repository's
     * currentPage, is not loaded again. loading is true while it runs, error holds a page index
     * outside pages (else null), empty tells whether the holder shows nothing and done whether the
     * last page is in. Inferred from ListLoadCoroutine.
     */
    fun loadPage(
        pages: List<*>, holder: CollectionHolder, loading: MutableState2, error: MutableState2,
        empty: MutableState2, refresh: Boolean, done: MutableState2, currentPage: Int, pageIndex: Int
    ) {
        // Skip case: with currentPage 2 and loadedPage 2, a request for page 1 without refresh
        // returns at once and touches no flags.
        if (!refresh && pageIndex <= currentPage && pageIndex <= holder.loadedPage) {
            return
        }
        loading.setValue(true)
        error.setValue(null)
        try {
            if (refresh) {
                holder.clear()
            }
            if (pageIndex < 0 || pageIndex >= pages.size) {
                error.setValue(pageIndex)
            } else {
                val page = pages[pageIndex]
                // A page that is itself a list is spread into items; anything else, null included,
                // is added as one element.
                if (page is List<*>) holder.items.addAll(page) else holder.items.add(page)
                holder.loadedPage = pageIndex
            }
            empty.setValue(holder.items.isEmpty())
            // With 3 pages, done turns true once loadedPage reaches 2; an out-of-range request
            // leaves loadedPage as it was.
            done.setValue(holder.loadedPage >= pages.size - 1)
        } finally {
            loading.setValue(false)
        }
    }
}
