/*
 * Declaration order is the ranking that MutationLock compares, so reordering these changes which
 * mutation may interrupt which.
 */
package unnamed;

/**
 * The priority of a mutation of shared UI state (scrolling, dragging): a later mutation takes over
 * from one of lower or equal priority; PreventUserInput keeps user input out while it runs.
 */
public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
