/*
 * Input stream that passes bytes from an underlying stream through a ByteTransformer and serves
 * the bytes it releases. One 4096-byte buffer holds, from bufferPos, bufferAvail ready bytes
 * followed by pendingBytes not yet released. read copies ready bytes out, compacts the buffer when
 * its data reaches the end, reads more input after the pending bytes and lets the transformer
 * release some of them. At input end the remaining pending bytes are released untransformed. The
 * first IOException is kept in ioError and rethrown by later available calls and reads of at least
 * one byte.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedTransformStream extends InputStream {
    public static final int DEFAULT_FLAGS = 0;
    public InputStream input;
    public final ByteTransformer transformer;
    public final byte[] buffer = new byte[4096];
    // Start of the filtered bytes that are ready to be read.
    public int bufferPos = 0;
    public int bufferAvail = 0;
    // Bytes read from the input that the transformer has not processed yet.
    public int pendingBytes = 0;
    public boolean eof = false;
    public IOException ioError = null;
    public final byte[] singleByte = new byte[1];

    public BufferedTransformStream(InputStream entity, ByteTransformer transformer) {
        entity.getClass();
        this.input = entity;
        this.transformer = transformer;
    }

    @Override
    public int available() throws IOException {
        if (this.input == null) {
            throw new CompressedStreamException("Stream closed");
        }
        IOException error = this.ioError;
        if (error != null) {
            throw error;
        }
        return this.bufferAvail;
    }

    @Override
    public void close() throws IOException {
        InputStream content = this.input;
        if (content != null) {
            try {
                content.close();
            } finally {
                this.input = null;
            }
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        byte[] chunk = this.buffer;
        // off + len < 0 catches int overflow of the sum, e.g. off 1 with len Integer.MAX_VALUE.
        if (off < 0 || len < 0 || off + len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        if (this.input == null) {
            throw new CompressedStreamException("Stream closed");
        }
        IOException error = this.ioError;
        if (error != null) {
            throw error;
        }
        int total = 0;
        while (true) {
            try {
                int count = Math.min(this.bufferAvail, len);
                System.arraycopy(chunk, this.bufferPos, b, off, count);
                int newPos = this.bufferPos + count;
                this.bufferPos = newPos;
                int remaining = this.bufferAvail - count;
                this.bufferAvail = remaining;
                off += count;
                len -= count;
                total += count;
                int pending = this.pendingBytes;
                // When the held data ends exactly at byte 4096 it is moved to the front: bufferPos
                // 4000 with 50 ready and 46 pending moves 96 bytes to index 0.
                if (newPos + remaining + pending == 4096) {
                    System.arraycopy(chunk, newPos, chunk, 0, remaining + pending);
                    this.bufferPos = 0;
                }
                if (len == 0 || this.eof) {
                    break;
                }
                // Getting here with len above 0 means all ready bytes were copied, so bufferAvail
                // is 0 and the pending bytes start at bufferPos.
                int offset = this.bufferPos + this.bufferAvail + this.pendingBytes;
                int read = this.input.read(chunk, offset, 4096 - offset);
                if (read == -1) {
                    this.eof = true;
                    // Bytes still pending at input end become ready as they are, and the loop runs
                    // once more to copy them before it stops.
                    this.bufferAvail = this.pendingBytes;
                    this.pendingBytes = 0;
                } else {
                    int pendingTotal = read + this.pendingBytes;
                    this.pendingBytes = pendingTotal;
                    // The transformer gets the whole pending region and returns how many of its
                    // leading bytes are ready; the rest stay pending for the next read.
                    int filtered = this.transformer.a(chunk, this.bufferPos, pendingTotal);
                    this.bufferAvail = filtered;
                    this.pendingBytes -= filtered;
                }
            } catch (IOException e) {
                this.ioError = e;
                throw e;
            }
        }
        // -1 is returned only when no byte was copied, which with len above 0 means the stream has
        // ended.
        if (total > 0) {
            return total;
        }
        return -1;
    }

    @Override
    public int read() throws IOException {
        byte[] bytes = this.singleByte;
        if (read(bytes, 0, 1) == -1) {
            return -1;
        }
        // Masks the byte to the range 0 to 255 so it cannot be confused with the -1 end marker.
        return bytes[0] & 255;
    }
}
