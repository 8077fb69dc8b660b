/*
 * Holds a reusable byte array with a read position and a limit, and reads big-endian numbers and
 * UTF-8 strings by moving the position forward. setData and reset rewind to 0, and setLimit and
 * setPosition check their bounds. The reads look only at the array, so callers check bytesLeft
 * first. readBytes can also fill a ParsableBitArray for bit-level reads.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte array read front to back, big-endian (ExoPlayer's ParsableByteArray): data holds the
 * bytes, the position is the next byte to read and the limit ends the valid bytes.
 */
public final class ParsableByteArray implements ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        setData(0, Checks.EMPTY_BYTES);
    }

    public ParsableByteArray(int limit) {
        setData(limit, new byte[limit]);
    }

    public ParsableByteArray(byte[] data) {
        // Wraps the given array as is, readable in full.
        setData(data.length, data);
    }

    /** Reads data from its start, up to limit. */
    public final void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for limit bytes (a new zeroed array when the current one is too small), from the start. */
    public final void reset(int limit) {
        // Reuses the array when it is big enough and leaves its old bytes in place; e.g. capacity
        // 100 and reset(50) keep the same array with limit 50.
        setData(limit, capacity() < limit ? new byte[limit] : this.data);
    }

    public final int capacity() {
        return this.data.length;
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final int limit() {
        return this.limit;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setLimit(int limit) {
        // The limit may grow up to the array's length, past the bytes last set.
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + this.data.length);
        }
        this.limit = limit;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    @Override
    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final void readBytes(byte[] target, int offset, int length) {
        // Copies from the current position, then moves it forward by length; only the arrays' own
        // bounds apply.
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    /** Copies the next length bytes into the bit array's bytes, which it then reads from the start. */
    public final void readBytes(ParsableBitArray bitArray, int length) {
        // Writes into bitArray.data from index 0, so that array must hold at least length bytes;
        // its limit is left as it was.
        readBytes(bitArray.data, 0, length);
        bitArray.setPosition(0);
    }

    public final int peekUnsignedByte() {
        // Reads without moving the position.
        return this.data[this.position] & 0xFF;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        // Operands are evaluated left to right, so the first byte is the high one.
        return (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
    }

    public final int readUnsignedInt24() {
        return (this.data[this.position++] & 0xFF) << 16 | (this.data[this.position++] & 0xFF) << 8
                | (this.data[this.position++] & 0xFF);
    }

    public final int readInt() {
        return (this.data[this.position++] & 0xFF) << 24 | (this.data[this.position++] & 0xFF) << 16
                | (this.data[this.position++] & 0xFF) << 8 | (this.data[this.position++] & 0xFF);
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** A 28-bit size stored as four bytes of seven bits each (ID3 tag sizes). */
    public final int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        // Each byte is shifted 7 bits further than the next; e.g. 00 00 02 01 gives 2 * 128 + 1 =
        // 257.
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public final String readString(int length) {
        // length counts bytes, not characters, since the bytes are decoded as UTF-8.
        String text = new String(this.data, this.position, length, StandardCharsets.UTF_8);
        this.position += length;
        return text;
    }

    @Override
    public final String toString() {
        // Shows at most the first 16 bytes, and never past the limit.
        return "ParsableByteArray[" + this.position + "/" + this.limit + "]" + Arrays.toString(Arrays.copyOf(this.data, Math.min(this.limit, 16)));
    }
}
