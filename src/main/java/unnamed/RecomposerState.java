package unnamed;

/**
 * The recomposer's state under its short name, from shut down to pending work.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
