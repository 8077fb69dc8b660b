/*
 * Checked exception wrapping a parser failure. create is a factory that takes the cause first and
 * the message second, the reverse of the constructor.
 */
package unnamed;

/** A subtitle that failed to parse; the parser's exception is the cause. */
public class SubtitleDecodeException extends Exception {
    public SubtitleDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public static SubtitleDecodeException create(Throwable cause, String message) {
        return new SubtitleDecodeException(message, cause);
    }
}
