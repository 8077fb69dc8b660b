package unnamed;

/**
 * Unchecked exception (Attributes and Attribute throw it undeclared) that stores its text in its own field; the Exception message seen by
 * getMessage stays null.
 */
public final class ValidationException extends RuntimeException {
    public final String message;

    public ValidationException(String str) {
        this.message = str;
    }
}
