/*
 * Unchecked exception that only passes its message to IllegalStateException.
 */
package unnamed;

public final class ReaderStateException extends IllegalStateException {
    public ReaderStateException(String message) {
        super(message);
    }
}
