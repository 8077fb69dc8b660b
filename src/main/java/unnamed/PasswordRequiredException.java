/*
 * Signals that opening an archive needs a password. The archive name is kept both as the exception
 * message and in a public field.
 */
package unnamed;

/**
 * An archive needs a password to open. message is the archive's name; wrongPassword is true when
 * a password was given and did not open it.
 */
public class PasswordRequiredException extends Exception {
    public final String message;
    public final boolean wrongPassword;

    public PasswordRequiredException(String archiveName) {
        // The one-argument form records that no password was tried yet.
        this(archiveName, false);
    }

    public PasswordRequiredException(String archiveName, boolean wrongPassword) {
        super(archiveName);
        this.message = archiveName;
        this.wrongPassword = wrongPassword;
    }
}
