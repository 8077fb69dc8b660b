/*
 * Ordinals follow the listed order, so ON_CREATE is 0 and ON_ANY is 6.
 */
package unnamed;

/**
 * Lifecycle events of an owner, in the order they occur; ON_ANY matches every event.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
