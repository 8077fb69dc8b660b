/*
 * A checked IOException subtype, so a caller can catch bad data apart from stream errors by
 * catching this type first.
 */
package unnamed;

import java.io.IOException;

/**
 * An I/O failure caused by the data itself (corrupt or malformed input), not by the stream.
 */
public class DataException extends IOException {
    public DataException(String message) {
        super(message);
    }
}
