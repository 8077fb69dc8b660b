/*
 * An unchecked exception for serialization failures, built either from a cause or from a message.
 */
package unnamed;

/** A failure to write a document or attribute out as HTML/XML: unchecked, with its cause. */
public final class SerializationException extends RuntimeException {
    public SerializationException(Throwable cause) {
        super(cause);
    }

    public SerializationException(String message) {
        super(message);
    }
}
