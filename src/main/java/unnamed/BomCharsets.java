/*
 * Constant aliases of the JDK's StandardCharsets for UTF-8 and both UTF-16 byte orders, gathered
 * in a class that cannot be instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets under their short names (Kotlin's Charsets): UTF_8, UTF_16BE and UTF_16LE, as
 * the TXT reader decodes a file after its byte order mark.
 */
public final class BomCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

    private BomCharsets() {
    }
}
