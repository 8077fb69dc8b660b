/*
 * Adds nothing; the constructor hands body, ETag and Last-Modified to FileMeta in that order.
 */
package unnamed;

/**
 * The version of the remote manifest (its ETag and Last-Modified, with the text): another name
 * for FileMeta, as a thin subclass.
 */
public class ManifestVersion extends FileMeta {
    public ManifestVersion(String body, String etag, String lastModified) {
        super(body, etag, lastModified);
    }
}
