package unnamed;

/** One recorded failure of an import task: when, which file, at what stage, and why. */
public final class TaskError {
    public final long timestamp;
    public final String path;
    public final String stage;
    public final String reason;

    public TaskError(long timestamp, String path, String stage, String reason) {
        this.timestamp = timestamp;
        this.path = path;
        this.stage = stage;
        this.reason = reason;
    }
}
