/*
 * Claims a MutatorMutex's slot without locking: the new mutator is swapped in by compare-and-set
 * and any replaced one is cancelled. This function itself never suspends.
 */
package unnamed

import java.util.concurrent.CancellationException

/*
 * Other names for the one-change-at-a-time lock: InternalMutatorMutex is MutatorMutex
 * (androidx.compose.foundation) and InternalMutator is Mutator (a change's priority and job).
 * tryMutateOrCancel installs a mutator in the slot before the lock is awaited, as mutate does.
 */
typealias InternalMutatorMutex = androidx.compose.foundation.MutatorMutex

typealias InternalMutator = Mutator

/**
 * Makes mutator the current one: a running mutator of higher priority makes this call fail with a
 * CancellationException; one of the same or lower priority is replaced and its job cancelled.
 */
fun InternalMutatorMutex.tryMutateOrCancel(mutator: Mutator) {
    while (true) {
        val old = currentMutator.get()
        // The comparison is strict, so an equal priority replaces the running mutator.
        if (old != null && mutator.priority < old.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // A failed swap means another thread changed the slot, so the loop rereads it and checks
        // the priority again; the old job is cancelled only after this mutator is in place.
        if (currentMutator.compareAndSet(old, mutator)) {
            old?.job?.cancel(null)
            return
        }
    }
}
