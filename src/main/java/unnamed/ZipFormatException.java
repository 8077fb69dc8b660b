/*
 * Carries only a message, without the numeric code that ZipArchiveException has.
 */
package unnamed;

import java.io.IOException;

/**
 * A ZIP format failure (the same kind of error as ZipArchiveException,
 * which is final).
 */
public class ZipFormatException extends IOException {
    public ZipFormatException(String message) {
        super(message);
    }
}
