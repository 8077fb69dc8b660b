/*
 * The declaration order encodes readiness, so checks such as "Idle or above" rely on ordinals, and
 * inserting a constant shifts them.
 */
package unnamed;

/**
 * Where a recomposer stands, in increasing order of readiness: shut down, shutting down, inactive
 * (with or without pending work), idle, or with work pending. States at Idle or above accept
 * changes.
 */
public enum ExecutorState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
