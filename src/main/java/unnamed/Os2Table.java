/*
 * parse wraps the raw table in a big-endian ByteBuffer, matching the font's byte order. The
 * constructor reads each field at its fixed offset with absolute gets, so the buffer position
 * never matters.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The TrueType 'OS/2' table: the fields the PDF font descriptor needs. familyClass is the class
 * byte of sFamilyClass; xHeight and capHeight exist from version 2 and are 0 before.
 */
public final class Os2Table {
    public final int version;
    public final int weightClass;
    public final short fsType;
    public final int familyClass;
    public final int fsSelection;
    public final short typoAscender;
    public final short typoDescender;
    public final short xHeight;
    public final short capHeight;

    private Os2Table(ByteBuffer b) {
        version = b.getShort(0) & 0xFFFF;
        weightClass = b.getShort(4) & 0xFFFF;
        fsType = b.getShort(8);
        familyClass = b.get(30) & 0xFF;
        // Later fields are read only when the table reaches their end; fsSelection at bytes 62-63
        // needs a limit of 64, and a shorter table yields 0.
        fsSelection = b.limit() >= 64 ? b.getShort(62) & 0xFFFF : 0;
        typoAscender = b.limit() >= 70 ? b.getShort(68) : 0;
        typoDescender = b.limit() >= 72 ? b.getShort(70) : 0;
        // Needs both version 2 or later and the bytes: a version-1 table of 96 bytes still gives
        // 0.
        xHeight = version >= 2 && b.limit() >= 88 ? b.getShort(86) : 0;
        capHeight = version >= 2 && b.limit() >= 90 ? b.getShort(88) : 0;
    }

    public static Os2Table parse(byte[] bytes) {
        // Byte 30 is the furthest mandatory read, so a table shorter than 32 bytes gives null
        // rather than a partial result.
        return bytes.length < 32 ? null : new Os2Table(ByteBuffer.wrap(bytes));
    }
}
