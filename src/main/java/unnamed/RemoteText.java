/*
 * Gives fetched text, its etag and its last-modified value another type name; it only forwards to
 * ManifestVersion.
 */
package unnamed;

/** A text file fetched from the WebDAV server; another name for FileMeta (through ManifestVersion, which it extends). */
public class RemoteText extends ManifestVersion {
    /**
     * The etag and lastModified values are passed through unchanged, in the order ManifestVersion
     * expects.
     */
    public RemoteText(String body, String etag, String lastModified) {
        super(body, etag, lastModified);
    }
}
