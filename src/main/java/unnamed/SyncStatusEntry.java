/*
 * An immutable value describing one book's transfer. The constructor passes bookId and status to
 * TransferRecord and also keeps its own copy of every field. copy and withStatus build a new entry
 * in which at most the status and the error text change. equals, hashCode and toString use the
 * eight constructor values, so id and objectId, which always equal bookId, are not counted again.
 */
package unnamed;

/**
 * One book's WebDAV transfer state: where the remote copy lives, its size and hash, and the last
 * error text. bookId, id and objectId are one value under the names its users read; it is the
 * TransferRecord that ActionDispatcher2 reads from the state map.
 */
public final class SyncStatusEntry extends TransferRecord {
    public final String bookId;
    public final String id;
    public final String objectId;
    public final SyncStatus status;
    public final String remotePath;
    public final String remoteName;
    public final String originalName;
    public final long size;
    public final String sha256;
    public final String lastError;

    public SyncStatusEntry(String bookId, SyncStatus status, String remotePath, String remoteName,
            String originalName, long size, String sha256, String lastError) {
        // TransferRecord receives the same id and status, so reads through either type agree.
        super(bookId, status);
        this.bookId = bookId;
        this.id = bookId;
        this.objectId = bookId;
        this.status = status;
        this.remotePath = remotePath;
        this.remoteName = remoteName;
        this.originalName = originalName;
        this.size = size;
        this.sha256 = sha256;
        this.lastError = lastError;
    }

    /**
     * Copy with a new status and error text. A set bit in mask keeps the old value instead: bit 1
     * the status, bit 7 (128) the error text; a null error text always keeps the old one.
     */
    public static SyncStatusEntry copy(SyncStatusEntry entry, SyncStatus status, String lastError, int mask) {
        // Example: mask 2 keeps entry.status even when a new status is passed, while mask 0 takes
        // status as given.
        SyncStatus newStatus = (mask & 2) != 0 ? entry.status : status;
        // Because a null lastError keeps the old text, this method can replace an error text but
        // never remove it.
        String newError = (mask & 128) != 0 || lastError == null ? entry.lastError : lastError;
        return new SyncStatusEntry(entry.bookId, newStatus, entry.remotePath, entry.remoteName,
                entry.originalName, entry.size, entry.sha256, newError);
    }

    /**
     * Gives the same result as copy with the same arguments, under a second name for its callers.
     */
    public static SyncStatusEntry withStatus(SyncStatusEntry entry, SyncStatus status, String lastError, int mask) {
        return copy(entry, status, lastError, mask);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncStatusEntry)) {
            return false;
        }
        SyncStatusEntry e = (SyncStatusEntry) o;
        // Compares all eight constructor values. TransferRecord's fields are not checked
        // separately, because they come from the same bookId and status.
        return java.util.Objects.equals(bookId, e.bookId) && status == e.status
                && java.util.Objects.equals(remotePath, e.remotePath) && java.util.Objects.equals(remoteName, e.remoteName)
                && java.util.Objects.equals(originalName, e.originalName) && size == e.size
                && java.util.Objects.equals(sha256, e.sha256) && java.util.Objects.equals(lastError, e.lastError);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight values that equals compares, so equal entries hash alike.
        return java.util.Objects.hash(bookId, status, remotePath, remoteName, originalName, size, sha256, lastError);
    }

    @Override
    public String toString() {
        return "SyncStatusEntry(bookId=" + bookId + ", status=" + status + ", remotePath=" + remotePath
                + ", remoteName=" + remoteName + ", originalName=" + originalName + ", size=" + size
                + ", sha256=" + sha256 + ", lastError=" + lastError + ")";
    }
}
