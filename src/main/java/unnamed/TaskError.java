/*
 * Builds an error record by assigning the four fields it inherits from CacheChild, with no checks
 * on null or empty values.
 */
package unnamed;

/**
 * One recorded failure of an import task: when, which file, at what stage, and why. Another name
 * for the error record that BookImportTasks saves as a CacheChild (the task JSON reader builds it
 * under this name), so it is one.
 */
public final class TaskError extends CacheChild {
    public TaskError(long timestamp, String path, String stage, String reason) {
        this.timestamp = timestamp;
        this.path = path;
        this.stage = stage;
        this.reason = reason;
    }
}
