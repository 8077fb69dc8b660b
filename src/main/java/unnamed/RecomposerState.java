/*
 * Declared from ShutDown to PendingWork, so the ordinals rise in that order.
 */
package unnamed;

/**
 * The recomposer's state, from shut down to pending work.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
