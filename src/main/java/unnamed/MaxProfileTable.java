/*
 * Parses a raw maxp table's glyph count; tables under six bytes give null.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The TrueType 'maxp' table: the number of glyphs. */
public final class MaxProfileTable {
    public final int numGlyphs;

    private MaxProfileTable(int numGlyphs) {
        this.numGlyphs = numGlyphs;
    }

    public static MaxProfileTable parse(byte[] bytes) {
        // The big-endian uint16 at offset 4, after the 4-byte version; masking keeps counts above
        // 32767 positive.
        return bytes.length < 6 ? null : new MaxProfileTable(ByteBuffer.wrap(bytes).getShort(4) & 0xFFFF);
    }
}
