/*
 * Carries a WebDAV failure that has to end the whole sync rather than skip one file. The retryable
 * flag comes only from the two-argument constructor; the other two constructors always leave it
 * false.
 */
package unnamed;

/**
 * A WebDAV failure that ends the whole sync (for example, remote data changed by another device),
 * so loops that skip single failed files rethrow it.
 */
public class WebDavException extends IllegalStateException {
    /**
     * A passing failure (the run's limit, a server that is busy): the restore leaves the file
     * pending for a later run and stops its loop instead of failing.
     */
    public final boolean retryable;

    public WebDavException(String message) {
        this(message, false);
    }

    public WebDavException(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }

    public WebDavException(String message, Throwable cause) {
        super(message, cause);
        this.retryable = false;
    }
}
