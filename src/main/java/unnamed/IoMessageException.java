/*
 * Checked I/O exception that only carries a caller-supplied message.
 */
package unnamed;

import java.io.IOException;

public final class IoMessageException extends IOException {
    public IoMessageException(String message) {
        super(message);
    }
}
