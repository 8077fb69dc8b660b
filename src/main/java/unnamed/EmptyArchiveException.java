/*
 * A checked exception; the message field holds the same text that getMessage returns.
 */
package unnamed;

/**
 * An archive held no book that could be imported; message is the archive's name.
 */
public final class EmptyArchiveException extends Exception {
    public final String message;

    public EmptyArchiveException(String message) {
        super(message);
        this.message = message;
    }
}
