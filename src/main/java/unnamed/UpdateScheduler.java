/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Something that can be asked to schedule an update of what it shows.
 */
public interface UpdateScheduler {
    void scheduleUpdate();
}
