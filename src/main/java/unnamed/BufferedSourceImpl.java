/*
 * Wraps an upstream Source, pulls from it in Segment.SIZE chunks into buffer, and serves reads,
 * skips and end checks from buffer first. Every operation throws once closed is set. close
 * releases upstream and the buffered bytes only once.
 */
package unnamed;

import java.io.EOFException;

/**
 * A source that reads ahead from upstream into its own buffer (okio's RealBufferedSource);
 * callers can look at buffer.head directly and skip what they used.
 */
public final class BufferedSourceImpl implements Source {
    public final Source upstream;
    public final Buffer buffer = new Buffer();
    public boolean closed;

    public BufferedSourceImpl(Source upstream) {
        this.upstream = upstream;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // A negative count is passed to Checks.failArgument before any state is touched.
        if (byteCount < 0L) {
            Checks.failArgument("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (buffer.size == 0L) {
            // A zero-byte request on an empty buffer returns 0 without touching upstream, so it
            // never reports end of stream.
            if (byteCount == 0L) {
                return 0L;
            }
            // Pulls at most one segment per call; -1 from upstream is passed straight back as end
            // of stream.
            if (upstream.read(buffer, Segment.SIZE) == -1L) {
                return -1L;
            }
        }
        // Returns no more than is buffered: asking for 10000 with 300 buffered moves 300, so
        // callers loop for the rest.
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    // True when the buffer is empty and upstream has nothing more.
    public boolean exhausted() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // A successful upstream read here stays in buffer, so checking for the end never loses
        // bytes.
        return buffer.size == 0L && upstream.read(buffer, Segment.SIZE) == -1L;
    }

    public void skip(long byteCount) throws EOFException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long remaining = byteCount;
        // Each pass refills when empty, then drops what is buffered up to the remainder: skipping
        // 10000 with 3000 buffered drops 3000, refills, and continues with 7000.
        while (remaining > 0L) {
            if (buffer.size == 0L && upstream.read(buffer, Segment.SIZE) == -1L) {
                // Bytes skipped before the end stay consumed; the exception only means the full
                // count was not reached.
                throw new EOFException();
            }
            long toSkip = Math.min(remaining, buffer.size);
            buffer.skip(toSkip);
            remaining -= toSkip;
        }
    }

    @Override
    public TimeoutBase timeout() {
        // The wrapper has no deadlines of its own and reports the upstream's timeout.
        return upstream.timeout();
    }

    @Override
    public void close() {
        // Repeated calls return here, so upstream is closed only once.
        if (closed) {
            return;
        }
        closed = true;
        upstream.close();
        // closed is set before upstream.close, so if that call throws, later calls still see the
        // source as closed while buffer keeps its bytes.
        buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + upstream + ")";
    }
}
