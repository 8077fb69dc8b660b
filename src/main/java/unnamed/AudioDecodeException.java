/*
 * Two constructors pass a message, and optionally a cause, straight to CodecException.
 */
package unnamed;

/**
 * A failure of AudioDecoder's codec on one access unit.
 */
public final class AudioDecodeException extends CodecException {
    public AudioDecodeException(String message) {
        super(message);
    }

    public AudioDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
