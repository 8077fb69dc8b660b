/*
 * The one-argument constructor sets objectLimit to false, so only callers that pass true mark the
 * per-run object cap. The message goes to DownloadException's constructor.
 */
package unnamed;

/**
 * The WebDAV server's sync limit was reached (local request window, per-run object cap, or an
 * HTTP 503 from the server). objectLimit tells the per-run object cap apart from the others.
 */
public final class SyncLimitException extends DownloadException {
    public final boolean objectLimit;

    public SyncLimitException(String message) {
        this(message, false);
    }

    public SyncLimitException(String message, boolean objectLimit) {
        super(message);
        this.objectLimit = objectLimit;
    }
}
