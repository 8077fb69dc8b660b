/*
 * An IOException subclass that carries only a message, so it is caught wherever IOException is
 * handled.
 */
package unnamed;

import java.io.IOException;

/**
 * The input buffer could not be refilled.
 */
public final class BufferFillException extends IOException {
    public BufferFillException(String message) {
        super(message);
    }
}
