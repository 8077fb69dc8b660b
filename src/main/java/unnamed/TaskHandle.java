/*
 * Handle to a task: its id, the task, progress, state and tag matching, with listeners added and
 * removed explicitly.
 */
package unnamed;

import java.util.UUID;

public interface TaskHandle {
    void addListener(TaskListener taskListener);

    UUID getId();

    Task getTask();

    int getProgress();

    TaskState getState();

    boolean isRunning();

    boolean matchesTag(String str);

    void removeListener(TaskListener taskListener);
}
