/*
 * Suspends the caller while PagePrefetchCoroutine.prefetch handles pageCount pages with the
 * argument 100 and the current prefetch config, passing the continuation so it can resume later.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun CoroutineScope2.prefetchPages(
    items: ItemMap,
    pageCount: Int
) {
    val prefetchAction = PageSource(this, items, 0)
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        PagePrefetchCoroutine.prefetch(
            prefetchAction,
            pageCount,
            100,
            items.state.value.prefetchConfig,
            cont
        )
    }
}
