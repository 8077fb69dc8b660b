/*
 * Holds one cover image's remote and local identity for the WebDAV backup as an immutable value.
 * The constructor takes a single File and stores it in both file and localFile, so the two fields
 * always refer to the same object. needsUpload is taken as given and is not computed here.
 */
package unnamed;

import java.io.File;

/**
 * A local cover image as the WebDAV backup lists it: its name and path on the server, original
 * name, size and SHA-256, the local file (file, also localFile) and whether it still has to be
 * uploaded.
 */
public final class WebDavFileEntry {
    public final String remoteName;
    public final String remotePath;
    public final String originalName;
    public final long size;
    public final String sha256;
    public final File file;
    public final File localFile;
    public final boolean needsUpload;

    public WebDavFileEntry(String remoteName, String remotePath, String originalName, long size, String sha256,
                           File file, boolean needsUpload) {
        this.remoteName = remoteName;
        this.remotePath = remotePath;
        this.originalName = originalName;
        this.size = size;
        this.sha256 = sha256;
        this.file = file;
        this.localFile = file;
        this.needsUpload = needsUpload;
    }
}
