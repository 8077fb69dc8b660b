/*
 * Holds the immutable description of one book file in the WebDAV snapshot; all six values are set
 * once in the constructor and never change after that.
 */
package unnamed;

/**
 * A book file as the WebDAV snapshot lists it: object id, file name on the server and its path
 * under objects/books/, the original file name, size and SHA-256.
 */
public class RemoteBookFile {
    public final String id;
    /**
     * The file's name on the server, which can differ from originalName, the name the user's file
     * had.
     */
    public final String remoteName;
    public final String remotePath;
    public final String originalName;
    /**
     * The size in bytes; with sha256 it identifies the file's content, and RemoteObjectIds uses
     * the hash to derive object ids.
     */
    public final long size;
    public final String sha256;

    public RemoteBookFile(String id, String remoteName, String remotePath, String originalName, long size, String sha256) {
        this.id = id;
        this.remoteName = remoteName;
        this.remotePath = remotePath;
        this.originalName = originalName;
        this.size = size;
        this.sha256 = sha256;
    }
}
