package unnamed;

import java.io.IOException;

/**
 * An I/O failure of the compressed stream itself, such as use after close.
 */
public final class g26 extends IOException {
    public g26(String message) {
        super(message);
    }
}
