/*
 * Adds no fields or behaviour of its own; both constructors pass straight to DecodeFailure, one
 * with a message and cause, the other with only a cause.
 */
package unnamed;

/**
 * An image that could not be decoded (media3's ImageDecoderException).
 */
public final class ImageDecodeFailure extends DecodeFailure {
    public ImageDecodeFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecodeFailure(Throwable cause) {
        super(cause);
    }
}
