/*
 * Subclasses IOException, so it travels through existing I/O handlers and throws clauses.
 */
package unnamed;

import java.io.IOException;

/**
 * The packed data is corrupt.
 */
public final class UnpackDataException extends IOException {
    public UnpackDataException(String message) {
        super(message);
    }
}
