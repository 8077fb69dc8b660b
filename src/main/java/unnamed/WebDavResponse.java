/*
 * Exposes an HTTP status to callers that only need to know success or failure; subclasses decide
 * what closing releases. Success means 200 through 299 inclusive.
 */
package unnamed;

import java.io.Closeable;

/** An HTTP response as the WebDAV connection test reads it: the status code, and closing it. */
public abstract class WebDavResponse implements Closeable {
    public final int statusCode;

    protected WebDavResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    /** True for a 2xx status. */
    public final boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public abstract void close();
}
