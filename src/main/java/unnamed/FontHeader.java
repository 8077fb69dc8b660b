/*
 * Holds the head-table fields a font embedder needs, and reads them from the raw table bytes at
 * fixed big-endian offsets.
 */
package unnamed;

/** The 'head' table of a TrueType font: units per em and the font's bounding box in font units. */
public final class FontHeader {
    public final int unitsPerEm;
    public final short xMin;
    public final short yMin;
    public final short xMax;
    public final short yMax;
    public final int macStyle;

    public FontHeader(int unitsPerEm, short xMin, short yMin, short xMax, short yMax, int macStyle) {
        this.unitsPerEm = unitsPerEm;
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
        this.macStyle = macStyle;
    }

    /** Parses the table bytes (version, revision, checksum, magic, flags, unitsPerEm at 18, dates, bbox at 36, macStyle at 44). */
    public static FontHeader parse(byte[] t) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(t);
        // Absolute ByteBuffer reads are big-endian and leave the position alone. unitsPerEm and
        // macStyle are masked to unsigned, so bytes 0x08 0x00 at offset 18 give 2048, while the
        // bounding box stays signed. Fewer than 46 bytes throw IndexOutOfBoundsException.
        return new FontHeader(b.getShort(18) & 0xFFFF, b.getShort(36), b.getShort(38), b.getShort(40), b.getShort(42), b.getShort(44) & 0xFFFF);
    }
}
