/*
 * Runs a suspend block against inputs observed through snapshots, restarting the block whenever
 * they change, and returns as soon as one run completes.
 */
package unnamed

import kotlin.Unit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The restartable run of an anchored drag (ScrollController's drags, ActionModeCoroutine kinds 0 and 1). */
object AnchoredDrag {
    /**
     * Runs block with the latest inputs; when a state that inputs read changes, the running block
     * is cancelled and started again with the new inputs. Returns once a block has finished.
     */
    suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            coroutineScope {
                var previous: Job? = null
                // Each new inputs value first cancels the previous block and joins it. At most one
                // block runs at a time, and the old run has fully unwound before the next one
                // starts.
                UiFunctions.snapshotFlowOf(inputs).collect { latest ->
                    previous?.apply {
                        cancel(DragFinished())
                        join()
                    }
                    // UNDISPATCHED starts the block at once in the collector's frame, so it runs
                    // up to its first suspension before collection continues.
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latest)
                        // A finished block ends the collection too.
                        this@coroutineScope.cancel(DragFinished())
                    }
                }
            }
        } catch (finished: DragFinished) {
            // The block ran to its end.
        }
    }

    /**
     * A private CancellationException type lets restartable tell its own normal end apart from an
     * outer cancellation. Any other cancellation is not caught and propagates.
     */
    private class DragFinished : CancellationException("Anchored drag finished")
}
