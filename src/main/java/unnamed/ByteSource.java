/*
 * Wraps a stream so that at most limit bytes are read, reporting end of input once the count runs
 * out even if the stream has more. Both read forms reduce remaining by what they got, and an end
 * reported by the stream sets remaining to 0, so later reads stop at once. readBytes loops over
 * the array read until n bytes arrive, and turns an early end into an EOFException wrapped in
 * UncheckedIOException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A byte input over a stream with a known number of bytes left (limit): read gives one byte or -1
 * once the limit or the stream's end is reached, readBytes exactly n bytes (a short or failed read
 * is an UncheckedIOException, as loaders that read whole records expect the bytes to be there).
 * The ASN.1 stream reader reads its identifiers through it.
 */
public class ByteSource extends InputStream {
    public final InputStream in;
    public int remaining;

    public ByteSource(InputStream in, int limit) {
        this.in = in;
        this.remaining = limit;
    }

    @Override
    public int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int b = this.in.read();
        if (b < 0) {
            this.remaining = 0;
            return -1;
        }
        this.remaining--;
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 even when the input is exhausted, as the InputStream
        // contract requires.
        if (length == 0) {
            return 0;
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // The request is capped at remaining, so the wrapped stream is never read past the limit.
        int n = this.in.read(buffer, offset, Math.min(length, this.remaining));
        if (n < 0) {
            this.remaining = 0;
            return -1;
        }
        this.remaining -= n;
        return n;
    }

    @Override
    public int available() throws IOException {
        return Math.min(this.remaining, this.in.available());
    }

    /** Exactly n bytes. */
    public byte[] readBytes(int n) {
        // A negative n is treated as 0 and gives an empty array.
        byte[] bytes = new byte[Math.max(n, 0)];
        int done = 0;
        try {
            while (done < bytes.length) {
                int read = read(bytes, done, bytes.length - done);
                if (read < 0) {
                    throw new EOFException("expected " + n + " bytes, got " + done);
                }
                done += read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes;
    }

    @Override
    public void close() throws IOException {
        this.in.close();
    }
}
