/*
 * Returned on registration; dispose detaches the handler that was registered.
 */
package unnamed;

/**
 * What registering a completion handler on a job returns: dispose removes the handler again.
 */
public interface CompletionHandle extends Handle {
    void dispose();
}
