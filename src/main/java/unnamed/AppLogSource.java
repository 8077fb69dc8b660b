/*
 * Holds one log entry as an immutable value whose equality rests on the four constructor
 * arguments. Every other field is copied from those four in the constructor, so the aliases can
 * never disagree with them and need no part in equals or hashCode.
 */
package unnamed;

/**
 * One entry of the app log: when it happened, its source (the operation, shown as the entry's
 * title), a one-line message and the full detail (stack trace). first/second/third are the
 * timestamp, source and message that make the entry's list key; time, summary, details and
 * stackTrace are the same values under the names other screens read.
 */
public final class AppLogSource {
    public final long timestamp;
    public final String source;
    public final String message;
    public final String detail;
    /**
     * first, second and third repeat timestamp, source and message, so a list key built from them
     * ignores detail: two entries that differ only in their stack trace share a key, while equals
     * still tells them apart.
     */
    public final long first;
    public final String second;
    public final String third;
    public final String title;
    public final long time;
    public final String summary;
    public final String details;
    public final String stackTrace;

    public AppLogSource(long timestamp, String source, String message, String detail) {
        this.timestamp = timestamp;
        this.source = source;
        this.message = message;
        this.detail = detail;
        this.first = timestamp;
        this.second = source;
        this.third = message;
        this.title = source;
        this.time = timestamp;
        this.summary = message;
        this.details = detail;
        this.stackTrace = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLogSource)) {
            return false;
        }
        AppLogSource o = (AppLogSource) other;
        return timestamp == o.timestamp && source.equals(o.source) && message.equals(o.message)
                && detail.equals(o.detail);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares with the usual multiply-by-31 chain, so
        // equal entries hash alike; the aliases add nothing because they only copy these fields.
        return ((Long.hashCode(timestamp) * 31 + source.hashCode()) * 31 + message.hashCode()) * 31 + detail.hashCode();
    }

    @Override
    public String toString() {
        return "AppLogSource(timestamp=" + timestamp + ", source=" + source + ", message=" + message + ", detail=" + detail + ')';
    }
}
