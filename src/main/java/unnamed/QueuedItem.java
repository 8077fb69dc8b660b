package unnamed;

/**
 * An entry of the visibility observer's queue (ObservedVisibilityState.queue), waiting for the
 * content to become visible. What is queued there (SwitchLambda kind 24, as Visibility) must
 * implement this name, since the queue's array is of this type.
 */
public interface QueuedItem {
}
