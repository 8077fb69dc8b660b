/*
 * Checked IOException subtype that reports an unreadable archive and carries only a message.
 */
package unnamed;

import java.io.IOException;

/**
 * An archive could not be read: it ended early or holds a malformed header.
 */
public class ArchiveReadException extends IOException {
    public ArchiveReadException(String message) {
        super(message);
    }
}
