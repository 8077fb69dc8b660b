/*
 * Carries a numeric kind beside the message, so callers can tell failures apart without parsing
 * the text.
 */
package unnamed;

import java.io.IOException;

/**
 * A failure while reading a ZIP archive. code tells the kind: GENERAL, WRONG_PASSWORD (1) or
 * UNSUPPORTED (an encryption or compression method this reader does not handle).
 */
public final class ZipArchiveException extends IOException {
    public static final int GENERAL = 0;
    public static final int WRONG_PASSWORD = 1;
    public static final int UNSUPPORTED = 2;

    /**
     * Set once by the constructor; any int is accepted, not only the three constants.
     */
    public final int code;

    public ZipArchiveException(String message, int code) {
        super(message);
        this.code = code;
    }
}
