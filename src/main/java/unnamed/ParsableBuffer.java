/*
 * Reads unsigned big-endian values of 1, 2, 4 and 8 bytes, moving one position forward. Only
 * setPosition and skipBytes check against the limit; the reads look only at the array, so callers
 * must check bytesLeft first.
 */
package unnamed;

/**
 * A byte array read from front to back in big-endian order: data, the read position and the
 * limit of valid bytes. Another name for ParsableByteArray: it too is ParsableBytes that a
 * TrackOutput takes sample bytes from.
 */
public final class ParsableBuffer implements ParsableBytes {
    private static final byte[] EMPTY = new byte[0];

    public byte[] data;
    private int position;
    private int limit;

    public ParsableBuffer() {
        // Starts with an empty array and a limit of 0.
        this.data = EMPTY;
    }

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        // The new array is all zeros and counts as valid up to its full length.
        this.limit = limit;
    }

    /** Reads data from its start, up to limit. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // position may equal limit, which means everything has been read.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates operands left to right, so the first byte read becomes the high byte;
        // e.g. 0x01 0x02 gives 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // The mask makes a first byte of 0x80 or more give a large positive value instead of a
        // negative int.
        return readInt() & 0xFFFFFFFFL;
    }

    /** An unsigned 64-bit value that must fit in a signed long. */
    public long readUnsignedLongToLong() {
        // The first readUnsignedInt supplies the high half; a top byte of 0x80 or more makes the
        // long negative, and it throws.
        long value = (readUnsignedInt() << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
