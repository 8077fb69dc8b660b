/*
 * An immutable record of one sync error. The constructor copies timestamp into time and detail
 * into details, so each pair always holds equal values.
 */
package unnamed;

/**
 * One WebDAV sync error as logged: when (ms; time is the same), the operation, message and
 * detail (details is the same text).
 */
public final class LogState {
    public final long timestamp;
    public final long time;
    public final String operation;
    public final String message;
    public final String detail;
    public final String details;

    public LogState(long timestamp, String operation, String message, String detail) {
        this.timestamp = timestamp;
        this.time = timestamp;
        this.operation = operation;
        this.message = message;
        this.detail = detail;
        this.details = detail;
    }
}
