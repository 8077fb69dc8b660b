/*
 * An IOException that also records whether the content itself was malformed, as opposed to
 * unsupported.
 */
package unnamed;

import java.io.IOException;

/** Media data that cannot be parsed (malformed or unsupported). */
public class ParserException extends IOException {
    public final boolean contentIsMalformed;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /**
     * A shortcut that always sets contentIsMalformed to true.
     */
    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause, true);
    }
}
