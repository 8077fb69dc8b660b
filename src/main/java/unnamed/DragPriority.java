package unnamed;

/**
 * The priority a drag or scroll runs under (MutatePriority): a drag of higher or equal priority
 * cancels the one running; PreventUserInput keeps user drags out while it runs.
 */
public enum DragPriority {
    Default,
    UserInput,
    PreventUserInput
}
