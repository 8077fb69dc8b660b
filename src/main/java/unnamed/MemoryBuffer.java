/*
 * Keeps bytes in one array between a read index start and a write index end. Writes append at end,
 * growing or compacting the array when it runs out of room. Reads advance start, and a read that
 * needs more bytes than are held throws EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

/**
 * An in-memory byte buffer that is both written to and read from; reads consume from the front.
 */
public final class MemoryBuffer implements BufferedByteSource {
    /**
     * Bytes held are data[start, end). Both indexes only move forward until a write compacts the
     * array or close resets them.
     */
    private byte[] data = new byte[64];
    private int start;
    private int end;
    private final IoTimeout timeout = new IoTimeout();

    public final long size() {
        return this.end - this.start;
    }

    public final void write(byte[] bytes, int offset, int count) {
        // When the tail has no room, the held bytes move to index 0. If the array already has room
        // for size + count, they move within the same array. For example, length 64, start 40, end
        // 60 and count 10 compact to start 0, end 20. Otherwise a new array of max(2 * (size +
        // count), 64) bytes is made.
        if (this.end + count > this.data.length) {
            int size = this.end - this.start;
            byte[] grown = this.data.length >= size + count ? this.data : new byte[Math.max((size + count) * 2, 64)];
            System.arraycopy(this.data, this.start, grown, 0, size);
            this.data = grown;
            this.start = 0;
            this.end = size;
        }
        System.arraycopy(bytes, offset, this.data, this.end, count);
        this.end += count;
    }

    private void require(long count) {
        if (size() < count) {
            // EOFException is a checked exception. sneaky throws it without a throws clause, and
            // it reaches callers unwrapped.
            throw sneaky(new EOFException());
        }
    }

    @Override
    public final long read(MemoryBuffer sink, long byteCount) {
        // -1 signals that nothing is left. Otherwise at most byteCount bytes move into sink and
        // are consumed here.
        if (size() == 0) {
            return -1L;
        }
        int count = (int) Math.min(byteCount, size());
        sink.write(this.data, this.start, count);
        this.start += count;
        return count;
    }

    @Override
    public final void skip(long byteCount) {
        require(byteCount);
        this.start += (int) byteCount;
    }

    @Override
    public final byte readByte() {
        require(1);
        return this.data[this.start++];
    }

    @Override
    public final int readInt() {
        require(4);
        // Reads four bytes big-endian. The & 0xFF stops sign extension, so bytes 0x00 0x00 0x01
        // 0xFF give 511.
        int value = ((this.data[this.start] & 0xFF) << 24) | ((this.data[this.start + 1] & 0xFF) << 16)
                | ((this.data[this.start + 2] & 0xFF) << 8) | (this.data[this.start + 3] & 0xFF);
        this.start += 4;
        return value;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        // Zeroes the whole array, not only the held bytes, and empties the buffer. The same array
        // stays in use for later writes.
        Arrays.fill(this.data, (byte) 0);
        this.start = 0;
        this.end = 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
