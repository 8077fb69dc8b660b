/*
 * Wraps a stream and passes the result of each read to onBytesRead, which subclasses override to
 * track progress. mark, reset, skip and available go straight to the wrapped stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ProgressInputStream extends FilterInputStream {

    public ProgressInputStream(InputStream b) {
        super(b);
    }

    @Override
    public int available() throws IOException {
        return super.available();
    }

    public void close() throws IOException {
        // A null wrapped stream is allowed, and then closing does nothing.
        Closeable closeable = this.in;
        StreamSettings defaults = StreamDefaults.SETTINGS;
        if (closeable != null) {
            closeable.close();
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        this.in.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.in.markSupported();
    }

    public int read() throws IOException {
        int read = this.in.read();
        // The single-byte read reports a count of 1, or -1 at end of stream, not the byte value.
        onBytesRead(read == -1 ? -1 : 1);
        return read;
    }

    /**
     * Receives the byte count of each read, or -1 at end of stream; 0 is possible when len is 0.
     */
    public void onBytesRead(int i) {}

    public synchronized void reset() {
        try {
            this.in.reset();
        } catch (IOException e) {
            // reset declares no IOException, so rethrow lets the checked exception escape
            // unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public long skip(long j) throws IOException {
        // Skipped bytes are not reported, so they do not count as progress.
        return this.in.skip(j);
    }

    public int read(byte[] b) throws IOException {
        StreamSettings defaults = StreamDefaults.SETTINGS;
        int read = this.in.read(b);
        // Calling in.read(b) directly, instead of going through this class's three-argument read,
        // makes sure each read is reported only once.
        onBytesRead(read);
        return read;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int read = this.in.read(b, off, len);
        onBytesRead(read);
        return read;
    }

    // rethrows a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
