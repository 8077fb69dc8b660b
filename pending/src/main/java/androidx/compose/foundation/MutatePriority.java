package androidx.compose.foundation;

/**
 * How urgent a change made under a MutatorMutex is, lowest first: a change cancels a running one
 * of the same or lower priority and fails against a higher one.
 */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
