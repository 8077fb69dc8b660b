/*
 * Shared Charset constants. DEFAULT and standard are the same object as UTF_8, so == holds between
 * them, and the class cannot be instantiated.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The standard charsets (kotlin.text.Charsets); DEFAULT and standard are UTF-8. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset standard = UTF_8;

    private Charsets() {
    }
}
