/*
 * Type aliases only: Kotlin code that names MutatorMutex or MutatePriority gets the Compose class
 * and InputMode.
 */
package unnamed

// The names AppTaskCoroutine (case 2, the body of MutatorMutex.mutate) gives the mutex and its
// priority: androidx.compose.foundation's MutatorMutex, and InputMode.

typealias MutatorMutex = androidx.compose.foundation.MutatorMutex

typealias MutatePriority = InputMode
