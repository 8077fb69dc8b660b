/*
 * Carries a message and a cause, or only a cause, for a decode error passed back as a value.
 */
package unnamed;

/**
 * A failure of a BaseDecoder's decode, returned from decode rather than thrown.
 */
public class DecodeFailure extends CodecException {
    public DecodeFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeFailure(Throwable cause) {
        super(cause);
    }
}
