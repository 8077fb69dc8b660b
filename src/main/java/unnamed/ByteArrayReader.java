/*
 * Reads big-endian 32-bit values one after another from position, and 16-bit values at fixed
 * offsets, over a reusable buffer that reset replaces only when it is too small.
 */
package unnamed;

import java.nio.ByteOrder;

/**
 * A byte array read from a position up to a limit. reset starts over with a limit (growing the array
 * if needed), setLimit sets the limit, readUnsignedInt reads a big-endian unsigned 32-bit value,
 * unsignedShortAt reads an unsigned 16-bit value at an offset in the given byte order.
 */
public final class ByteArrayReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public final void reset(int limit) {
        // A larger existing array is kept, so data.length may exceed limit, and old bytes past
        // limit stay in place.
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final long readUnsignedInt() {
        byte[] data = this.data;
        int p = this.position;
        // Masking each byte with 0xFFL stops sign extension and keeps the result between 0 and
        // 4294967295. For example, bytes 00 00 01 02 give 258; position has already moved on by 4.
        this.position = p + 4;
        return ((data[p] & 0xFFL) << 24) | ((data[p + 1] & 0xFFL) << 16) | ((data[p + 2] & 0xFFL) << 8) | (data[p + 3] & 0xFFL);
    }

    public final int unsignedShortAt(int offset, ByteOrder order) {
        int first = this.data[offset] & 0xFF;
        int second = this.data[offset + 1] & 0xFF;
        // Neither reads nor moves position. For example, bytes 01 02 give 258 in big-endian order
        // and 513 in little-endian order.
        return order == ByteOrder.BIG_ENDIAN ? (first << 8) | second : (second << 8) | first;
    }
}
