/*
 * Another message-only IOException, distinct from the other unpack errors so catchers can tell the
 * three causes apart.
 */
package unnamed;

import java.io.IOException;

/**
 * The unpacker is in a state that cannot continue.
 */
public final class UnpackStateException extends IOException {
    public UnpackStateException(String message) {
        super(message);
    }
}
