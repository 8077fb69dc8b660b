package unnamed;

/**
 * Checked exception that stores its text in its own field; the Exception message seen by
 * getMessage stays null.
 */
public final class ValidationException extends Exception {
    public final String message;

    public ValidationException(String str) {
        this.message = str;
    }
}
