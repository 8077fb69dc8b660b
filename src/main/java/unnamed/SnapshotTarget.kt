/*
 * One suspending callback receives each value together with the coroutine scope of the collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What receives the values of a snapshot flow (MultiStepCoroutine kind 0, through
 * SnapshotCollector), with the scope the collection runs in.
 */
fun interface SnapshotTarget {
    suspend fun onSnapshot(value: Any?, scope: CoroutineScope)
}
