/*
 * create wraps cause in a new IOException carrying message and returns it without throwing.
 */
package unnamed;

import java.io.IOException;

/** Makes the error of malformed XMP metadata in a media container. */
public final class XmpErrors {
    private XmpErrors() {}

    public static IOException create(Throwable cause, String message) {
        return new IOException(message, cause);
    }
}
