/*
 * StreamException subtype for attach failures, so they can be caught apart from read failures.
 */
package unnamed;

/**
 * A failure while attaching an entry's stream to its input.
 */
public class StreamSetupException extends StreamException {
    public StreamSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
