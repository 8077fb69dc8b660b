/*
 * Collects fixed charsets under several names so readers share one instance; the UTF-8 aliases all
 * point to StandardCharsets.UTF_8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets the text readers use; DEFAULT, UTF8, utf8 and lineCharset are UTF-8. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF8 = UTF_8;
    public static final Charset utf8 = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset lineCharset = UTF_8;
    /**
     * UTF_16LE and UTF_16BE fix the byte order instead of reading it from a byte-order mark.
     */
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;

    private TextCharsets() {
    }
}
