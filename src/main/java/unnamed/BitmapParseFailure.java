/*
 * An IOException subtype, so callers catch it together with other I/O failures.
 */
package unnamed;

import java.io.IOException;

/**
 * Image data that BitmapFactory could not turn into a bitmap.
 */
public final class BitmapParseFailure extends IOException {
    public BitmapParseFailure(String message) {
        super(message);
    }
}
