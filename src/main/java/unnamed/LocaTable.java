/*
 * Reads a font's loca table into an array of glyph offsets, one entry longer than the glyph count,
 * then marks the table initialized.
 */
package unnamed;

/**
 * The loca table: offsets[i] is where glyph i starts in the glyf table, offsets[glyphCount] where
 * the last one ends. Short offsets are stored halved.
 */
public final class LocaTable extends FontTable {
    public final boolean shortOffsets;
    public long[] offsets = new long[0];

    public LocaTable(FontFile font, boolean shortOffsets) {
        super(font);
        this.shortOffsets = shortOffsets;
    }

    @Override
    public final void read(FontFile fontFile, FontDataStream dataStream) {
        // The extra entry gives the last glyph an end: for 3 glyphs, 4 offsets are read.
        int count = fontFile.getGlyphCount() + 1;
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            // A short entry of 16 becomes offset 32, and multiplying by 2L keeps the arithmetic in
            // long. Long entries are stored exactly as read.
            offsets[i] = this.shortOffsets ? dataStream.readUnsignedShort() * 2L : dataStream.readUnsignedInt();
        }
        this.offsets = offsets;
        // Set only after offsets holds the full array, so initialized is never true while offsets
        // is still the empty array.
        this.initialized = true;
    }
}
