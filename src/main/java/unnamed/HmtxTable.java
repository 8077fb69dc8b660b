/*
 * Parses a font's horizontal metrics: metricCount pairs of advance width and side bearing, then
 * one bearing for each glyph beyond that count. The glyph count comes from the font file. The
 * arrays start empty and are all replaced only once reading completes, which also marks the table
 * initialized.
 */
package unnamed;

/**
 * The hmtx table: metricCount advance widths with left side bearings, then bare side bearings
 * for the remaining glyphs (which share the last advance width).
 */
public final class HmtxTable extends FontTable {
    public final int metricCount;
    public int[] advanceWidths = new int[0];
    public short[] leftSideBearings = new short[0];
    public short[] extraLeftSideBearings = new short[0];

    public HmtxTable(FontFile font, int metricCount) {
        super(font);
        this.metricCount = metricCount;
    }

    @Override
    public final void read(FontFile fontFile, FontDataStream dataStream) {
        int[] advances = new int[this.metricCount];
        short[] bearings = new short[this.metricCount];
        for (int i = 0; i < this.metricCount; i++) {
            advances[i] = dataStream.readUnsignedShort();
            bearings[i] = dataStream.readShort();
        }
        // When the glyph count is at most metricCount, no extra bearings are read; 100 glyphs with
        // 90 metrics reads 10.
        short[] extra = new short[Math.max(0, fontFile.getGlyphCount() - this.metricCount)];
        for (int i = 0; i < extra.length; i++) {
            extra[i] = dataStream.readShort();
        }
        this.advanceWidths = advances;
        this.leftSideBearings = bearings;
        this.extraLeftSideBearings = extra;
        this.initialized = true;
    }
}
