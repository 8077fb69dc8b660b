package unnamed;

/** A text file fetched from the WebDAV server; another name for FileMeta, which it extends. */
public class RemoteText extends FileMeta {
    public RemoteText(String body, String etag, String lastModified) {
        super(body, etag, lastModified);
    }
}
