/*
 * Keeps a use count packed into one long, plus a lazily created FIFO queue of tasks that
 * processNextTask runs one at a time. decrementUse calls the subclass's shutdown once the count
 * reaches zero or below, provided an unflagged use has been recorded.
 */
package unnamed;

public abstract class TaskLoop extends BaseDispatcher {
    public static final int INITIAL_FLAGS = 0;

    public long refCount;
    public boolean hasStrongUse;
    public TaskQueue taskQueue;

    public abstract long getNextTime();

    public abstract void shutdown();

    public final void decrementUse(boolean strong) {
        // Uses passed with the flag set are counted in the upper 32 bits.
        long weakBits = strong ? 4294967296L : 1L;
        // Example: incrementUse(false) then incrementUse(true) gives 4294967297.
        // decrementUse(true) leaves 1, and decrementUse(false) then reaches 0 and calls shutdown.
        refCount -= weakBits;
        if (refCount <= 0L && hasStrongUse) {
            shutdown();
        }
    }

    public final void enqueueTask(Task task) {
        TaskQueue queue = taskQueue;
        if (queue == null) {
            queue = new TaskQueue();
            taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUse(boolean strong) {
        long weakBits = strong ? 4294967296L : 1L;
        refCount += weakBits;
        // Only unflagged uses set this, and nothing here clears it, so a loop that saw only
        // flagged uses never shuts down from decrementUse.
        if (!strong) hasStrongUse = true;
    }

    public final boolean processNextTask() {
        TaskQueue queue = taskQueue;
        // Takes tasks from the front in insertion order; a null or empty queue returns false
        // without running anything.
        Task task = (queue == null) ? null : (queue.isEmpty() ? null : (Task) queue.removeFirst());
        if (task == null) return false;
        task.run();
        return true;
    }
}
