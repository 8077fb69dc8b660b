/*
 * Carries one fixed error message for a book that failed to parse.
 */
package unnamed;

/**
 * The book could not be parsed; message is shown in place of the reader.
 */
public final class ReaderLoadError {
    public final String message;

    public ReaderLoadError(String message) {
        this.message = message;
    }
}
