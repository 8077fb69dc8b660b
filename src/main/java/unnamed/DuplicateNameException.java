/*
 * The display name is kept in a public field as well as being the exception message.
 */
package unnamed;

/**
 * A book with the same name is already on the shelf and duplicates are refused; message is the
 * book's display name.
 */
public final class DuplicateNameException extends Exception {
    public final String message;

    public DuplicateNameException(String message) {
        super(message);
        this.message = message;
    }
}
