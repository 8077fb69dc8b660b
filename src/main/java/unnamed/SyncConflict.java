/*
 * message is final and set only by the constructor, which accepts null without checking.
 */
package unnamed;

/**
 * A WebDAV sync that stopped because the server copy changed under it; the message is shown in
 * the conflict dialog, which lets the user keep the local or the remote data.
 */
public final class SyncConflict {
    public final String message;

    public SyncConflict(String message) {
        this.message = message;
    }
}
