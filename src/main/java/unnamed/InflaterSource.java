/*
 * Decompresses bytes from a buffered upstream into a caller's buffer through
 * java.util.zip.Inflater. read writes inflated output straight into the sink's tail segment and
 * feeds the inflater from the head segment of the upstream buffer. pending counts input bytes
 * handed to the inflater but not yet skipped upstream. close ends the inflater and closes the
 * upstream once; after that, read stops at the closed check.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public boolean closed;

    public final Inflater inflater;

    /**
     * Bytes passed to setInput that the upstream buffer still holds; after each inflate call, the
     * part the inflater consumed is skipped.
     */
    public int pending;

    public final BufferedSourceImpl source;

    public InflaterSource(BufferedSourceImpl source, Inflater inflater) {

        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final TimeoutBase timeout() {
        return this.source.upstream.timeout();
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();

            while (byteCount >= 0L) {
                if (!this.closed) {
                    BufferedSourceImpl source = this.source;
                    Inflater inflater = this.inflater;
                    long read;
                    if (byteCount != 0L) {
                        try {
                            Segment tail = sink.writableSegment(1);
                            // Writes no more than the room left in the 8192-byte tail segment: a
                            // limit of 8000 and a byteCount of 1000 give 192.
                            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                            // New input is handed over only when the inflater asks for it, so
                            // bytes it still holds are not passed twice.
                            if (inflater.needsInput() && !source.exhausted()) {
                                Segment head = source.buffer.head;
                                head.getClass();
                                int limit = head.limit;
                                int pos = head.pos;
                                int available = this.pending = limit - pos;
                                inflater.setInput(head.data, pos, available);
                            }

                            int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                            int pending = this.pending;
                            if (pending != 0) {
                                // Consumed input is skipped upstream at once: pending 100 with 30
                                // remaining skips 70 and leaves pending at 30.
                                int consumed = pending - inflater.getRemaining();
                                this.pending -= consumed;
                                source.skip(consumed);
                            }

                            if (inflated > 0) {
                                tail.limit += inflated;
                                long size = sink.size;
                                read = inflated;
                                sink.size = size + read;
                            } else {
                                // A tail segment left empty is unlinked and returned to the pool,
                                // so the sink keeps no empty segment.
                                if (tail.pos == tail.limit) {
                                    sink.head = tail.pop();
                                    SegmentPool.recycle(tail);
                                }
                                read = 0L;
                            }
                        } catch (DataFormatException e) {
                            // Corrupt compressed data surfaces as an IOException.
                            throw new IOException(e);
                        }
                    } else {
                        read = 0L;
                    }

                    if (read > 0L) {
                        return read;
                    }

                    // With no output yet, the loop continues while more input can arrive. An
                    // upstream exhausted mid-stream raises EOFException, while a finished stream
                    // or one needing a dictionary returns -1.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (source.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                Logger.checkFailed("closed");
                return 0L;
            }

            // Reached only when byteCount is negative.
            Checks.failArgument(FloatHashing.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
