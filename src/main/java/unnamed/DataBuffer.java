/*
 * Collects appended bytes in one array that grows when full; flushTo hands the filled prefix to a
 * sink and resets, while toByteArray copies it out and keeps it.
 */
package unnamed;

import java.util.Arrays;

/** A growable byte buffer that a session collects data in before it goes to its sink. */
public final class DataBuffer {
    private byte[] data = new byte[256];
    private int size;

    public void append(byte[] bytes, int offset, int length) {
        if (size + length > data.length) {
            // Growth takes the larger of double the capacity and the exact need: 200 held plus 100
            // gives max(512, 300) = 512; an empty buffer taking 1000 grows straight to 1000.
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + length));
        }
        System.arraycopy(bytes, offset, data, size, length);
        size += length;
    }

    public int size() {
        return size;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }

    /** Writes the collected bytes to the sink and empties the buffer. */
    public void flushTo(DataSink sink) {
        if (size > 0) {
            // The sink receives the buffer's own array, not a copy, so it has to use the bytes
            // before the next append writes over them.
            sink.write(data, 0, size);
            size = 0;
        }
    }

    public void clear() {
        size = 0;
    }
}
