/*
 * Static forwarder with no instances: it hands the target index and the source's current page to
 * the list state's animated scroll and returns that call's result.
 */
package unnamed;

/**
 * The animated scroll to an item of a lazy list (LazyLayoutScrollScope.animateScrollToItem) as
 * prefetchPages calls it: the source holds the list state and the offset to land at (page), index
 * is the target item; teleportCount (how many items far a jump is taken before animating) and the
 * density are what the caller passes: the list state's animation (ItemMap.animateScrollToItem)
 * estimates far targets from the mean item size instead. A suspend call from Kotlin.
 */
public final class PagePrefetchCoroutine {
    private PagePrefetchCoroutine() {
    }

    public static Object prefetch(PageSource source, int index, int teleportCount, DataSource density,
            kotlin.coroutines.Continuation continuation) {
        // page is read when the call is made, so a change to it on the source before this runs is
        // used. A suspension marker returned here is passed back, and the Kotlin caller resumes
        // through continuation.
        return source.items.animateScrollToItem(index, source.page, continuation);
    }
}
