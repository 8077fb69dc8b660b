/*
 * Upload and download each have pending, in-progress and error states, with SYNCED placed between
 * the two groups.
 */
package unnamed;

/**
 * Sync state of one book in the WebDAV transfer store; stored by name, so the names are part of
 * the saved format.
 */
public enum SyncStatus {
    LOCAL_ONLY,
    PENDING_UPLOAD,
    UPLOADING,
    ERROR_UPLOAD,
    SYNCED,
    REMOTE_ONLY,
    PENDING_DOWNLOAD,
    DOWNLOADING,
    ERROR_DOWNLOAD
}
