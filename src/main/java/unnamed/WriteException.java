/*
 * An IOException subtype, with or without a cause, so callers can catch write failures apart from
 * other I/O errors.
 */
package unnamed;

import java.io.IOException;

/** A WebDAV write was rejected or failed (the written object is not in place). */
public class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }

    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
