/*
 * An IOException that carries only a message, so any IOException handler catches it.
 */
package unnamed;

import java.io.IOException;

/**
 * Reading the packed input failed.
 */
public final class UnpackReadException extends IOException {
    public UnpackReadException(String message) {
        super(message);
    }
}
