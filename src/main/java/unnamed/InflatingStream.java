/*
 * Decompresses raw deflate data read from the wrapped source, with no zlib header or checksum
 * because the Inflater uses nowrap. The source's own buffer serves as the compressed input. read
 * refills that buffer whenever the inflater needs input and records the count in lastRead.
 * availableBytes then uses that count to push unconsumed compressed bytes back, so a reader can
 * continue past the deflate data. attachStream and close end the native inflater before it is
 * replaced or dropped.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingStream extends DelegatingInputStream {
    public Inflater inflater;
    public byte[] inputBuffer;
    public byte[] singleByte;
    /**
     * Byte count of the latest refill from the source, or -1 once the source ran out;
     * availableBytes depends on it.
     */
    public int lastRead;

    public InflatingStream(SourceStream inStream) {
        super(inStream);
        this.inflater = new Inflater(true);
        this.inputBuffer = this.source.buffer;
        this.singleByte = new byte[1];
    }

    @Override
    public final void attachStream(InputStream inStream, int bufferSize) throws StreamException {
        // The old inflater is ended before re-attaching so its native memory is freed.
        // source.buffer is read again afterwards so inputBuffer follows the buffer the source now
        // holds.
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
            this.inflater = null;
        }
        super.attachStream(inStream, bufferSize);
        this.inflater = new Inflater(true);
        this.inputBuffer = this.source.buffer;
    }

    // Pushes input the inflater did not consume back onto the stream.
    @Override
    public final int availableBytes(PushbackInputStream stream) {
        try {
            int remaining = this.inflater.getRemaining();
            if (remaining > 0) {
                // The unconsumed bytes are the tail of the last refill. Example: with lastRead 512
                // and remaining 40, buffer[472..511] is unread.
                stream.unread(this.source.buffer, this.lastRead - remaining, remaining);
            }
            return remaining;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
        }
        super.close();
    }

    @Override
    public final int read(byte[] buffer, int offset, int len) {
        try {
            try {
                while (true) {
                    int bytesRead = this.inflater.inflate(buffer, offset, len);
                    if (bytesRead != 0) {
                        return bytesRead;
                    }
                    // A finished stream, or one waiting for a preset dictionary, ends with -1
                    // rather than an error.
                    if (this.inflater.finished() || this.inflater.needsDictionary()) {
                        break;
                    }
                    if (this.inflater.needsInput()) {
                        byte[] input = this.inputBuffer;
                        int length = input.length;
                        int count = this.source.read(input, 0, length);
                        this.lastRead = count;
                        // The source ran dry before the deflate stream finished.
                        if (count == -1) {
                            throw new EOFException("Unexpected end of input stream");
                        }
                        this.inflater.setInput(input, 0, count);
                    }
                }
                return -1;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int read(byte[] buffer) {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() {
        byte[] single = this.singleByte;
        if (read(single, 0, single.length) == -1) {
            return -1;
        }
        // Masking with 0xFF maps the signed byte into 0..255, so a data byte is never confused
        // with the -1 end marker.
        return single[0] & 0xFF;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
