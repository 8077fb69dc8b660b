package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets under their short names (Kotlin's Charsets): a UTF-8, b UTF-16BE and c UTF-16LE, as
 * the TXT reader decodes a file after its byte order mark.
 */
public final class BomCharsets {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.UTF_16BE;
    public static final Charset c = StandardCharsets.UTF_16LE;

    private BomCharsets() {
    }
}
