/*
 * Declares one callback, which receives the handle whose state or progress changed.
 */
package unnamed;

/** Told when a queued task (a TaskHandle) changes state or progress. */
public interface TaskListener {
    void onTaskChanged(TaskHandle task);
}
