/*
 * An unchecked exception carrying only a message, so it passes through code that does not declare
 * IOException.
 */
package unnamed;

/**
 * The WebDAV server refused a conditional write (HTTP 409 or 412): another device changed the
 * data first. The message says so to the user.
 */
public final class ConflictException extends IllegalStateException {
    public ConflictException(String message) {
        super(message);
    }
}
