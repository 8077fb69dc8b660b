/*
 * An IOException for content whose structure is not as expected, carrying an int kind beside the
 * message and optional cause; the message-only constructor sets kind to 0.
 */
package unnamed;

import java.io.IOException;

/**
 * Content that was read but does not form the expected ASN.1 structure (BouncyCastle's
 * ASN1Exception): an IOException with its cause. The compiled constructor's extra int argument is
 * kept as kind (callers pass 0).
 */
public class StructureException extends IOException {
    /**
     * Public and final, so a catcher can read it after the exception is thrown.
     */
    public final int kind;

    public StructureException(String message, Throwable cause, int kind) {
        super(message, cause);
        this.kind = kind;
    }

    public StructureException(String message) {
        super(message);
        this.kind = 0;
    }
}
