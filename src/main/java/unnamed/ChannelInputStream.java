/*
 * Exposes at most a given number of bytes of a seekable channel as an InputStream, reading from
 * wherever the channel's position already is. The remaining count bounds every read, and a
 * remaining count of zero reports end of stream. close does nothing, so the channel stays open for
 * whoever owns it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

public final class ChannelInputStream extends InputStream {
    public final SeekableByteChannel channel;
    public long remaining;
    public final ByteBuffer buffer;

    public ChannelInputStream(SeekableByteChannel inChannel, long inSize) {
        this.channel = inChannel;
        this.remaining = inSize;
        // The reusable buffer is sized to the whole stream when that is positive and under 8192
        // bytes, and to 8192 otherwise (including 0 or negative). For example, size 300 gives a
        // 300-byte buffer.
        if (inSize < 8192L && inSize > 0L) {
            this.buffer = ByteBuffer.allocate((int) this.remaining);
        } else {
            this.buffer = ByteBuffer.allocate(8192);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }

        long limit = this.remaining;
        if (limit <= 0) {
            return -1;
        }

        // Clamping to remaining keeps a read from going past the stream's end even when the
        // channel holds more bytes.
        if (length > limit) {
            length = (int) limit;
        }

        ByteBuffer dataBuffer = buffer;
        int read;
        // A request that fits reuses the buffer, with its limit set to length so the channel reads
        // no more than asked. A larger request allocates a one-off buffer.
        if (length <= dataBuffer.capacity()) {
            ((Buffer) dataBuffer).rewind().limit(length);
            read = this.channel.read(dataBuffer);
            ((Buffer) dataBuffer).flip();
        } else {
            // too large for the internal buffer
            dataBuffer = ByteBuffer.allocate(length);
            read = this.channel.read(dataBuffer);
            ((Buffer) dataBuffer).flip();
        }

        // One channel read may return fewer bytes than asked, and that short count is returned as
        // is. A -1 from the channel passes through without changing remaining.
        if (read >= 0) {
            dataBuffer.get(target, offset, read);
            this.remaining -= (long) read;
        }

        return read;
    }

    @Override
    public final int read() throws IOException {
        if (remaining > 0) {
            this.remaining--;
            ByteBuffer dataBuffer = buffer;
            ((Buffer) dataBuffer).rewind().limit(1);

            int n = channel.read(dataBuffer);

            ((Buffer) dataBuffer).flip();

            if (n < 0) {
                return n;
            } else {
                byte b = dataBuffer.get();
                return b & 0xFF;
            }
        } else {
            return -1;
        }
    }


}
