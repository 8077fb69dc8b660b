/*
 * Holds one shared Charset constant for decoding flagged names and passwords; the private
 * constructor prevents instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The zip constants: UTF_8 is the charset that file names and passwords are
 * encoded with when the UTF-8 flag is set (UTF-8, as TextCharsets.UTF_8).
 */
public final class ZipCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ZipCharsets() {
    }
}
