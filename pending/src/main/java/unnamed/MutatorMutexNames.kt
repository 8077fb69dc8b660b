package unnamed

// The names AppTaskCoroutine (case 2, the body of MutatorMutex.mutate) gives the mutex and its
// priority: the same classes as androidx.compose.foundation's.

typealias MutatorMutex = androidx.compose.foundation.MutatorMutex

typealias MutatePriority = androidx.compose.foundation.MutatePriority
