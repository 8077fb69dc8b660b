/*
 * Carries only a message; as an IllegalStateException it is unchecked and needs no throws clause.
 */
package unnamed;

/**
 * Stops a WebDAV sync because the sync request quota is used up. Unlike other per-file failures
 * it is never swallowed: the remaining work stays queued for a later run.
 */
public class DownloadException extends IllegalStateException {
    public DownloadException(String message) {
        super(message);
    }
}
