/*
 * parse reads the advance widths into an array, and advanceWidth looks a glyph up in it with its
 * id clamped to the array.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The TrueType 'hmtx' table's advance widths: the first metricCount glyphs have their own; every
 * later glyph repeats the last one. The count comes from 'hhea' (parse of the font's tables).
 */
public final class MetricsTable {
    private final int[] advances;

    private MetricsTable(int[] advances) {
        this.advances = advances;
    }

    public int advanceWidth(int gid) {
        if (advances.length == 0) {
            return 0;
        }
        // Clamps the glyph id: negative ids read the first width and ids past the end the last,
        // e.g. widths 500, 600, 700 give 700 for glyph 10; an empty table gives 0.
        return advances[Math.min(Math.max(gid, 0), advances.length - 1)];
    }

    /** The widths of metricCount long metrics (advance u16, left side bearing s16 each). */
    public static MetricsTable parse(byte[] bytes, int metricCount) {
        ByteBuffer b = ByteBuffer.wrap(bytes);
        // Each long metric takes 4 bytes, so a short table caps the count: 10 bytes with
        // metricCount 5 yield only 2 widths.
        int count = Math.min(metricCount, bytes.length / 4);
        int[] advances = new int[count];
        for (int i = 0; i < count; i++) {
            // ByteBuffer's default big-endian order matches TrueType, and the mask reads the
            // advance as unsigned.
            advances[i] = b.getShort(i * 4) & 0xFFFF;
        }
        return new MetricsTable(advances);
    }
}
