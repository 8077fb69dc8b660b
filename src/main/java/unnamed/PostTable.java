/*
 * Holds four header fields decoded from raw bytes. parse returns null for missing or too-short
 * input instead of throwing.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A font's 'post' table header: the italic angle (degrees, from 16.16 fixed point), the underline
 * position and thickness (font units) and isFixedPitch (non-zero for a monospaced font). parse
 * reads it from the table's bytes; SfntFont.TABLE_PARSERS maps "post" to it.
 */
public final class PostTable {
    public final float italicAngle;
    public final short underlinePosition;
    public final short underlineThickness;
    public final long fixedPitch;

    public PostTable(float italicAngle, short underlinePosition, short underlineThickness, long fixedPitch) {
        this.italicAngle = italicAngle;
        this.underlinePosition = underlinePosition;
        this.underlineThickness = underlineThickness;
        this.fixedPitch = fixedPitch;
    }

    /** The header of a 'post' table (at least 16 bytes), or null when it is too short. */
    public static PostTable parse(byte[] bytes) {
        // Reads go up to byte 15, so 16 bytes is the minimum.
        if (bytes == null || bytes.length < 16) {
            return null;
        }
        // ByteBuffer.wrap reads big-endian by default, which is the byte order these reads rely
        // on.
        ByteBuffer b = ByteBuffer.wrap(bytes);
        // The angle is a signed 16.16 fixed-point number at byte 4, and dividing by 65536 gives
        // degrees, so 0xFFF10000 (-983040) becomes -15.0.
        float italicAngle = b.getInt(4) / 65536.0f;
        // Bytes 8 and 10 are read as signed shorts. The 32-bit value at byte 12 is masked to
        // unsigned, so values over Integer.MAX_VALUE stay positive.
        return new PostTable(italicAngle, b.getShort(8), b.getShort(10), b.getInt(12) & 0xFFFFFFFFL);
    }
}
