/*
 * Reads big-endian integers from a byte array, advancing a position that seek can move to any
 * table offset. Wider reads are built from byte reads, so each one advances the position by the
 * value's size in bytes.
 */
package unnamed;

/**
 * Big-endian reader over a font file's bytes with a movable position. Reading past the end
 * raises IndexOutOfBoundsException.
 */
public final class FontDataStream {
    public final byte[] data;
    public int position;

    public FontDataStream(byte[] data) {
        this.data = data;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void seek(long position) {
        this.position = (int) position;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final byte readByte() {
        return this.data[this.position++];
    }

    public final int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read becomes the high byte:
        // bytes 0x01 0x02 give 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final short readShort() {
        return (short) readUnsignedShort();
    }

    public final long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }
}
