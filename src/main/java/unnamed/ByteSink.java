/*
 * Appends single bytes or array slices to a backing array that starts at 64 bytes and grows as
 * needed; toByteArray copies out the first size bytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable in-memory byte buffer that bytes are appended to; size is the number of bytes held.
 */
public class ByteSink {
    public byte[] data = new byte[64];
    public long size;

    private void ensure(int extra) {
        int needed = (int) this.size + extra;
        if (needed > this.data.length) {
            // Growth at least doubles the array, so repeated appends cost amortised constant time.
            // For example, needing 70 bytes in a 64-byte array grows it to 128.
            this.data = Arrays.copyOf(this.data, Math.max(needed, this.data.length * 2));
        }
    }

    public ByteSink writeByte(int value) {
        ensure(1);
        this.data[(int) this.size++] = (byte) value;
        return this;
    }

    public final void write(int value) {
        writeByte(value);
    }

    public final void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public final void write(byte[] bytes, int offset, int count) {
        ensure(count);
        System.arraycopy(bytes, offset, this.data, (int) this.size, count);
        this.size += count;
    }

    /** A copy of the bytes held. */
    public final byte[] toByteArray() {
        return Arrays.copyOf(this.data, (int) this.size);
    }
}
