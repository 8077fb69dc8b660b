package unnamed;

/**
 * Lifecycle events under the name most callers use: the same events as LifecycleEvent, in the
 * order they occur (an enum cannot extend another, so the constants stand here again); ON_ANY
 * matches every event.
 */
public enum Bounds {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
