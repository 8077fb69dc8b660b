/*
 * Defines an HTTP request body as a media type, an optional length and a write method, plus a
 * static helper that parses media-type text.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** The body of an HTTP request: its media type, length (-1 if unknown) and bytes. */
public abstract class RequestContent {
    public abstract ContentType contentType();

    /**
     * Subclasses that know their size override this; -1 means the length is not known in advance.
     */
    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(OutputStream out) throws IOException;

    /** Parses a media type such as "application/json; charset=utf-8". */
    public static ContentType parse(String text) {
        // How invalid text is reported is left to MediaTypeUtils.
        return MediaTypeUtils.parseMediaType(text);
    }
}
