/*
 * The constants run in lifecycle order from ON_CREATE to ON_DESTROY, with ON_ANY last.
 */
package unnamed;

/** The lifecycle events a LifecycleObserver is told of. */
public enum ObservedEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
