/*
 * Input stream that forwards every read and seek to a RandomAccessSource held in a public field.
 * That field must be set before any read or seek, and only close tolerates a null source.
 */
package unnamed;

import java.io.IOException;

public final class SeekableStreamWrapper extends SeekableInputStream {
    public RandomAccessSource source;

    @Override
    public final void seekTo(StreamPosition position) throws IOException {
        // Only the position's offset is used.
        this.source.seek(position.offset);
    }

    @Override
    public final void close() throws IOException {
        RandomAccessSource source = this.source;
        if (source != null) {
            source.close();
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Reads up to the whole buffer, starting at index 0.
        return this.source.read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws IOException {
        return this.source.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }
}
