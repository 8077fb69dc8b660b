package unnamed;

/**
 * A WebDAV failure that ends the whole sync (for example, remote data changed by another device),
 * so loops that skip single failed files rethrow it.
 */
public class WebDavException extends IllegalStateException {
    public WebDavException(String message) {
        super(message);
    }

    public WebDavException(String message, Throwable cause) {
        super(message, cause);
    }
}
