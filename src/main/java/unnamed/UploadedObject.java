/*
 * An immutable pair. The hash may be empty, because the store writes "" for a null hash.
 */
package unnamed;

/** One object recorded as uploaded to a WebDAV account, with the SHA-256 it had then. */
public final class UploadedObject {
    public final String objectId;
    public final String sha256;

    public UploadedObject(String objectId, String sha256) {
        this.objectId = objectId;
        this.sha256 = sha256;
    }
}
