/*
 * Extends the remote file description with the local side of a sync. The object id goes to the
 * parent and is also kept in its own field, beside the local file and an upload flag fixed at
 * construction.
 */
package unnamed;

import java.io.File;

/**
 * A local book being synced to WebDAV: the RemoteBookFile it becomes, plus the local file and
 * whether it still has to be uploaded (no matching remote entry was found).
 */
public final class BookEntry extends RemoteBookFile {
    public final String objectId;
    public final File file;
    public final boolean needsUpload;

    public BookEntry(String objectId, String remoteName, String remotePath, String originalName, long size,
            String sha256, File file, boolean needsUpload) {
        super(objectId, remoteName, remotePath, originalName, size, sha256);
        this.objectId = objectId;
        this.file = file;
        this.needsUpload = needsUpload;
    }
}
