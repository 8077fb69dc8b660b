/*
 * An immutable value that describes one book in conflict, with equality over its seven constructor
 * arguments.
 */
package unnamed;

/**
 * A book whose local and remote copies both changed since the last sync: ids, remote location
 * and size, and both SHA-256 hashes (localValue/remoteValue name the same hashes).
 */
public final class ConflictRecord {
    public final String bookId;
    public final String displayName;
    public final String remotePath;
    public final String remoteName;
    public final long remoteSize;
    public final String localSha256;
    public final String remoteSha256;
    public final String localValue;
    public final String remoteValue;

    public ConflictRecord(String bookId, String displayName, String remotePath, String remoteName, long remoteSize,
                          String localSha256, String remoteSha256) {
        this.bookId = bookId;
        this.displayName = displayName;
        this.remotePath = remotePath;
        this.remoteName = remoteName;
        this.remoteSize = remoteSize;
        this.localSha256 = localSha256;
        this.remoteSha256 = remoteSha256;
        // These fields mirror the two hashes; they are left out of equals and hashCode because
        // they can never differ from localSha256 and remoteSha256.
        this.localValue = localSha256;
        this.remoteValue = remoteSha256;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConflictRecord)) return false;
        ConflictRecord c = (ConflictRecord) o;
        // Strings are compared with equals and remoteSize numerically; each string field must be
        // non-null here because each is the receiver of an equals call.
        return bookId.equals(c.bookId) && displayName.equals(c.displayName) && remotePath.equals(c.remotePath)
                && remoteName.equals(c.remoteName) && remoteSize == c.remoteSize
                && localSha256.equals(c.localSha256) && remoteSha256.equals(c.remoteSha256);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, boxing remoteSize, so equal records
        // hash alike.
        return java.util.Objects.hash(bookId, displayName, remotePath, remoteName, remoteSize, localSha256, remoteSha256);
    }
}
