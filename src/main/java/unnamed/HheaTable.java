/*
 * Reads four fields of an 'hhea' table at fixed big-endian offsets in its raw bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The TrueType 'hhea' table: ascender, descender, line gap and the number of hmtx metrics. */
public final class HheaTable {
    public final short ascender;
    public final short descender;
    public final short lineGap;
    public final int metricCount;

    private HheaTable(ByteBuffer b) {
        ascender = b.getShort(4);
        descender = b.getShort(6);
        lineGap = b.getShort(8);
        // Masking with 0xFFFF reads the count as unsigned, so the bytes 0xFFFF give 65535, not -1.
        metricCount = b.getShort(34) & 0xFFFF;
    }

    public static HheaTable parse(byte[] bytes) {
        // Fewer than 36 bytes returns null, because the read at offset 34 needs two bytes.
        return bytes.length < 36 ? null : new HheaTable(ByteBuffer.wrap(bytes));
    }
}
