/*
 * Forwards each emitted value, with the scope given at construction, to the target cast to
 * SnapshotTarget. Any other kind makes emit throw IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector lambda; [kind] selects the body (6: hand each value to a SnapshotTarget). */
class SnapshotCollector(private val target: Any?, private val kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> (target as SnapshotTarget).onSnapshot(value, scope)
            else -> throw IllegalStateException("SnapshotCollector kind $kind")
        }
    }
}
