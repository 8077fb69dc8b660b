/*
 * PrefetchScheduler turns each schedule call into a Request, which is both the Runnable posted to
 * the main-looper handler and the handle returned to the caller. The Request's done and cancelled
 * flags let its body run at most once, whichever of the posted run, markAsUrgent or cancel comes
 * first. GridPrefetcher and ListPrefetcher only pair a lazy layout's state with a scheduler.
 * PrefetchCallback is the per-item callback that a grid line's requests share through one
 * SyncCounter.
 */
package unnamed

import android.os.Handler
import kotlin.Unit
import android.os.Looper

/*
 * Lazy-layout prefetch, as ApiClient's prefetch methods use it: a lazy list or grid composes and
 * measures the items about to scroll into view ahead of time. A request runs on the next frame
 * (the next turn of the main looper): the scheduler's work function does the item's precomposition
 * with the given constraints, then the request's callback runs. A handle cancels a request that
 * has not run yet, or marks it urgent so that it runs at once.
 */

/** A scheduled prefetch of one item. */
interface PrefetchHandle {
    /** Drops the request if it has not run yet. */
    fun cancel()

    /** Runs the request now instead of on the next frame. */
    fun markAsUrgent()
}

/**
 * Schedules item prefetches. work precomposes and premeasures item index with constraints (a
 * packed Constraints value); the lazy layout that owns the scheduler sets it, and with none set a
 * request only runs its callback.
 */
class PrefetchScheduler(var work: ((index: Int, constraints: Long) -> Unit)? = null) {
    /**
     * Bound to the main looper, so posted requests, and the work and callback they invoke, run on
     * the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Schedules item index. An urgent request runs before this call returns; callback runs after
     * the item's work.
     */
    fun schedule(index: Int, constraints: Long, urgent: Boolean, callback: (() -> Unit)?): PrefetchHandle {
        val request = Request(index, constraints, callback)
        // An urgent request is never posted: markAsUrgent finds nothing to remove and runs the
        // request synchronously on the calling thread, before schedule returns.
        if (urgent) {
            request.markAsUrgent()
        } else {
            handler.post(request)
        }
        // The returned handle is the posted Runnable itself, so cancel and markAsUrgent act on
        // exactly what the handler holds.
        return request
    }

    /**
     * As an inner class it reads the scheduler's work when it runs, not when it is scheduled, so a
     * work function set after scheduling still applies.
     */
    private inner class Request(val index: Int, val constraints: Long, val callback: (() -> Unit)?) : PrefetchHandle, Runnable {
        private var done = false
        private var cancelled = false

        override fun run() {
            // done stops a second run, for example the posted copy after markAsUrgent. cancelled
            // stops a run even when markAsUrgent is called after cancel.
            if (done || cancelled) return
            // Set before invoking work, so a markAsUrgent made from inside work or the callback
            // returns at once instead of running the item again.
            done = true
            work?.invoke(index, constraints)
            callback?.invoke()
        }

        override fun cancel() {
            cancelled = true
            // The flag covers a later markAsUrgent. removeCallbacks drops the posted copy so the
            // looper no longer holds it.
            handler.removeCallbacks(this)
        }

        override fun markAsUrgent() {
            // Removing first keeps the posted copy from firing later, though done would stop it
            // anyway.
            handler.removeCallbacks(this)
            run()
        }
    }
}

/**
 * A lazy grid's layout info after its last measure pass, as far as prefetch reads it:
 * lineItemsProvider gives the items of a line as (item index, item constraints as Dimensions2)
 * pairs.
 */
class GridLayoutInfo(val lineItemsProvider: (Int) -> List<Pair2>)

/**
 * The prefetch side of a lazy grid's state: the layout info of the last measure pass (ownerState),
 * or, once a look-ahead pass has run (useCachedOwner), the info cached from it; and the scheduler
 * that runs the requests.
 */
class GridPrefetcher(
    val ownerState: androidx.compose.runtime.State<*>,
    val scheduler: PrefetchScheduler,
) {
    var useCachedOwner: Boolean = false
    var cachedOwner: GridLayoutInfo? = null
}

/**
 * The prefetch side of a lazy list's state: the layout info of the last measure pass (a
 * LayoutConfig in layoutState), the scheduler, and spec, whether requests run urgently (at once)
 * rather than on the next frame.
 */
class ListPrefetcher(
    val layoutState: androidx.compose.runtime.State<*>,
    val scheduler: PrefetchScheduler,
    val spec: Boolean,
)

/**
 * Runs after one item of a grid line is prefetched: counts it in the counter shared by the line's
 * requests (count starts at 1, so count - 1 items are done; value is set to 1 once all of the
 * line's items are).
 */
class PrefetchCallback(
    val info: Any?,
    val counter: SyncCounter,
    val items: List<Pair2>,
    val line: Int,
    val owner: GridLayoutInfo,
) : () -> Unit {
    override fun invoke() {
        // Worked example with three items: count goes 1, 2, 3, 4 as they finish. After the third,
        // count - 1 = 3 >= 3, so value becomes 1. Nothing here resets it.
        counter.count++
        if (counter.count - 1 >= items.size) {
            counter.value = 1
        }
    }
}
