package androidx.compose.foundation

/**
 * How urgent a change made under a MutatorMutex is, lowest first (Default, UserInput,
 * PreventUserInput): the program's InputMode under the name the Kotlin files import.
 */
typealias MutatePriority = unnamed.InputMode
