/*
 * Unchecked, so it passes through methods that declare no IOException; the message and cause go
 * straight to RuntimeException.
 */
package unnamed;

/**
 * A failure while reading an archive entry's stream; unchecked so stream overrides may raise it.
 */
public class StreamException extends RuntimeException {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
