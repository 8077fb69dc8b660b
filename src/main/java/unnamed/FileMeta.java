/*
 * Carries a text body with the two headers needed for a conditional write.
 */
package unnamed;

/**
 * A text file read from (or written to) the WebDAV server with its validators: body, and the
 * ETag and Last-Modified headers used to make the next write conditional. RemoteText and
 * ManifestVersion are other names for it.
 */
public class FileMeta {
    public final String body;
    /**
     * Always the same string as body; both fields exist so either name can be read.
     */
    public final String content;
    /**
     * Either validator may be null when the server did not send that header.
     */
    public final String etag;
    public final String lastModified;

    public FileMeta(String body, String etag, String lastModified) {
        this.body = body;
        this.content = body;
        this.etag = etag;
        this.lastModified = lastModified;
    }
}
