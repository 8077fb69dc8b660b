/*
 * A checked IOException subtype, so code that catches IOException also catches it; it carries only
 * a message.
 */
package unnamed;

import java.io.IOException;

/**
 * An I/O failure of the compressed stream itself, such as use after close.
 */
public final class CompressedStreamException extends IOException {
    public CompressedStreamException(String message) {
        super(message);
    }
}
