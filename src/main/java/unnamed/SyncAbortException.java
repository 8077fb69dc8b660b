/*
 * It is unchecked, as an IllegalStateException, so it needs no throws clause and carries only its
 * message.
 */
package unnamed;

/** Thrown when a running WebDAV sync is cancelled; it ends the sync and is never swallowed. */
public final class SyncAbortException extends IllegalStateException {
    public SyncAbortException(String message) {
        super(message);
    }
}
