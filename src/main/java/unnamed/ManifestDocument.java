/*
 * Keeps the body twice, once passed to RemoteText and once in text: the same string under a second
 * name.
 */
package unnamed;

/**
 * A manifest fetched from the WebDAV server: its text (the body) with the ETag and Last-Modified
 * it was read with. Another name for FileMeta, as a thin subclass of RemoteText.
 */
public class ManifestDocument extends RemoteText {
    public final String text;

    public ManifestDocument(String body, String etag, String lastModified) {
        super(body, etag, lastModified);
        this.text = body;
    }
}
