/*
 * Serialises suspending changes. mutate opens a coroutine scope, passes the priority, this mutex
 * and the block to AppTaskCoroutine, and returns what that invoke yields, cast to R without a
 * check. Callers that pass no priority get Default, and currentMutator starts empty.
 */
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import unnamed.AppTaskCoroutine
import unnamed.Mutator

/**
 * Lets one change run at a time: mutate installs the caller as the current Mutator (cancelling a
 * running one of the same or lower priority, failing against a higher one) and runs the block
 * under the lock. The body is the given AppTaskCoroutine case 2. The program's MutationLock is
 * the same thing for its Java callers.
 */
class MutatorMutex {
    val currentMutator = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R =
        coroutineScope { AppTaskCoroutine(2, priority, this@MutatorMutex, block).invoke(this) as R }
}
