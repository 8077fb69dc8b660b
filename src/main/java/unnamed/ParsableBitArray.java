/*
 * Tracks a byte offset and a bit offset within that byte, and checks every move against byteLimit,
 * so reading can stop exactly at the end. readBits gathers up to 32 bits across byte borders.
 */
package unnamed;

/**
 * A byte array read bit by bit, most significant bit first (ExoPlayer's ParsableBitArray);
 * setPosition counts in bits.
 */
public final class ParsableBitArray {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public ParsableBitArray() {
        // Starts over an empty array with a zero limit; reset supplies the data.
        this(0, Checks.EMPTY_BYTES);
    }

    public ParsableBitArray(int limit, byte[] data) {
        this.data = data;
        this.byteLimit = limit;
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }

    public final int getPosition() {
        return this.byteOffset * 8 + this.bitOffset;
    }

    public final int bitsLeft() {
        return (this.byteLimit - this.byteOffset) * 8 - this.bitOffset;
    }

    public final void setPosition(int position) {
        this.byteOffset = position / 8;
        // E.g. position 13 gives byteOffset 1 and bitOffset 5.
        this.bitOffset = position - this.byteOffset * 8;
        check();
    }

    public final void skipBits(int count) {
        int bytes = count / 8;
        this.byteOffset += bytes;
        // Adding the remainder can bring bitOffset to 8..14, so one carry returns it to 0..7; e.g.
        // bit offset 6 plus 3 bits gives the next byte, bit 1.
        this.bitOffset += count - bytes * 8;
        if (this.bitOffset > 7) {
            this.byteOffset++;
            this.bitOffset -= 8;
        }
        check();
    }

    public final void skipBytes(int count) {
        this.byteOffset += count;
        check();
    }

    public final boolean readBit() {
        // 0x80 >> bitOffset picks the bit, so bitOffset 0 is the byte's top bit.
        boolean bit = (this.data[this.byteOffset] & (0x80 >> this.bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** The next count bits (at most 32) as an int. */
    public final int readBits(int count) {
        if (count == 0) {
            return 0;
        }
        int value = 0;
        // bitOffset first becomes the end bit; while it passes 8, the whole current byte is added,
        // shifted left by the bits still to come. E.g. bit 6 and count 5: the byte goes in shifted
        // left by 3, then the top 3 bits of the next byte fill the rest.
        this.bitOffset += count;
        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            value |= (this.data[this.byteOffset++] & 0xFF) << this.bitOffset;
        }
        value |= (this.data[this.byteOffset] & 0xFF) >> (8 - this.bitOffset);
        // The mask drops the first byte's bits that lie before the start; in Java, 1 << 32 wraps
        // to 1, hence the special case for 32.
        value &= count == 32 ? 0xFFFFFFFF : (1 << count) - 1;
        // Ending exactly on a byte border moves on to the next byte, so bitOffset stays below 8.
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        check();
        return value;
    }

    private void check() {
        // Sitting exactly at the limit with bitOffset 0 is allowed as the end of the data; a
        // negative position or anything past the limit throws.
        if (this.byteOffset < 0 || (this.byteOffset >= this.byteLimit && !(this.byteOffset == this.byteLimit && this.bitOffset == 0))) {
            throw new IllegalStateException("bit position " + getPosition() + " outside the " + this.byteLimit + " bytes");
        }
    }

    public final void skipBit() {
        skipBits(1);
    }
}
