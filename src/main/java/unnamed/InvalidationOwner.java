/*
 * Queues work to run after changes apply, and drains the queue in one pass per call.
 */
package unnamed;

/**
 * The owner that a node invalidator queues its work with (Compose's owner end-of-apply-changes
 * listeners): pendingTasks holds the queued tasks, each at most once, and runPendingTasks runs
 * them in order once the changes are applied, then forgets them. A task queued while they run
 * waits for the next call.
 */
public class InvalidationOwner {
    public final MenuItemList pendingTasks = new MenuItemList();

    public void runPendingTasks() {
        int count = pendingTasks.size;
        if (count == 0) {
            return;
        }
        // The copy and the removal both happen before any task runs, so a task added during the
        // loop lands in the emptied list and runs on the next call. A task that is neither an
        // Action nor a Runnable is dropped without running.
        Object[] tasks = java.util.Arrays.copyOf(pendingTasks.items, count);
        for (int i = 0; i < count; i++) {
            pendingTasks.removeAt(0);
        }
        for (Object task : tasks) {
            if (task instanceof Action) {
                ((Action) task).invoke();
            } else if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
    }
}
