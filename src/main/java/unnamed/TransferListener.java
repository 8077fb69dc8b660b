/*
 * Single callback that receives each progress report as three separate values.
 */
package unnamed;

/**
 * Hears a task's progress (DispatchTask6 kind 1): the task and item a report is about (the
 * ResultPair's first and second) and the progress value.
 */
public interface TransferListener {
    void onTaskProgress(Object task, Object item, int progress);
}
