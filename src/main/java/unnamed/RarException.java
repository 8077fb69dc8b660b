/*
 * An IOException subtype that carries only a message, raised when a RAR archive cannot be read.
 */
package unnamed;

import java.io.IOException;

/** A RAR archive could not be read. */
public class RarException extends IOException {
    public RarException(String message) {
        super(message);
    }
}
