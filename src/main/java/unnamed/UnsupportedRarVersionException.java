/*
 * Extends RarException, so handlers of that type catch it too; it carries only a message.
 */
package unnamed;

/** A RAR archive in a format version this reader cannot open (RAR 5). */
public final class UnsupportedRarVersionException extends RarException {
    public UnsupportedRarVersionException(String message) {
        super(message);
    }
}
