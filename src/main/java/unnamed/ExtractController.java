/*
 * Tracks extraction tasks through one StatusStore. setStatus replaces a task's whole record and
 * then notifies every listener with the task id, and readers fetch the latest record by id. A
 * concurrent map and a copy-on-write listener list let updates, lookups and listener changes come
 * from different threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs archive extractions and keeps each task's status (statusStore): its state, the message
 * shown for it and the output it produced, if any.
 */
public final class ExtractController {
    /** One task's last reported status. */
    public static final class TaskStatus {
        public final ExtractStatus status;
        public final String message;
        public final Object output;

        TaskStatus(ExtractStatus status, String message, Object output) {
            this.status = status;
            this.message = message;
            this.output = output;
        }
    }

    /** The status of each task by id; listeners hear every change. */
    public static final class StatusStore {
        private final Map<String, TaskStatus> statuses = new ConcurrentHashMap<>();
        private final java.util.List<ValueCallback3> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void setStatus(String taskId, ExtractStatus status, String message, Object output) {
            TaskStatus value = new TaskStatus(status, message, output);
            // The put happens before listeners run, so a listener that calls getStatus with the id
            // sees the new record.
            statuses.put(taskId, value);
            // The loop runs over a snapshot of the list. A listener may add or remove listeners
            // during its callback without ConcurrentModificationException.
            for (ValueCallback3 listener : listeners) {
                listener.invoke(taskId);
            }
        }

        public TaskStatus getStatus(String taskId) {
            // Returns null for an id that was never set.
            return statuses.get(taskId);
        }

        public void addListener(ValueCallback3 listener) {
            listeners.add(listener);
        }

        public void removeListener(ValueCallback3 listener) {
            listeners.remove(listener);
        }
    }

    public final StatusStore statusStore = new StatusStore();
}
