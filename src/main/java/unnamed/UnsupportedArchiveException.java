/*
 * Checked, so callers must catch or declare it; the message can be read from the public field as
 * well as from getMessage.
 */
package unnamed;

/**
 * An archive of a kind (or version) that cannot be opened; message is the archive's name.
 */
public final class UnsupportedArchiveException extends Exception {
    public final String message;

    public UnsupportedArchiveException(String message) {
        super(message);
        this.message = message;
    }
}
