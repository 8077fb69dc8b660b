/*
 * A sink with two behaviours, chosen by the constructor used. Kind 0 forwards writes, flushes and
 * closes to an inner TimeoutSink, bracketing each call with enter and exit on an AsyncTimeout.
 * Kind 1 copies bytes from the buffer's segment chain into an OutputStream and checks the timeout
 * before each segment. Kind 0 splits large writes into chunks of about 64 KiB, so each timed call
 * covers a bounded amount of data. Every method passes throwables through rethrow, so checked
 * IOExceptions escape without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements RawSink {
    // 0: wraps another sink under an AsyncTimeout; 1: writes to an OutputStream.
    public final int kind;
    public final Object delegate;
    public final AsyncTimeout timeout;

    /**
     * Kind 0 constructor. The inner sink is called directly by write, flush and close.
     */
    public TimeoutSink(AsyncTimeout asyncTimeout, TimeoutSink sink) {
        this.kind = 0;
        this.timeout = asyncTimeout;
        this.delegate = sink;
    }

    @Override
    public final void write(Buffer buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    long j = byteCount;
                    HttpUtils.checkOffsetAndCount(buffer.size, 0L, j);
                    long j2 = j;
                    while (j2 > 0) {
                        Segment segment = buffer.head;
                        segment.getClass();
                        long j3 = 0;
                        // Collect whole segments up to 64 KiB, capped at the remaining byte count.
                        while (true) {
                            // Example with 8192-byte segments and 100000 bytes left: eight
                            // segments bring j3 to exactly 65536, the loop stops, and 65536 bytes
                            // are written. On the next pass 34464 remain; five segments reach
                            // 40960, which is not below 34464, so j3 is cut to 34464. One chunk
                            // can exceed 64 KiB when a single segment pushes the sum past it while
                            // still below the remainder.
                            if (j3 < 65536L) {
                                j3 += segment.limit - segment.pos;
                                if (j3 < j2) {
                                    segment = segment.next;
                                    segment.getClass();
                                    continue;
                                }
                                j3 = j2;
                            }
                            break;
                        }
                        TimeoutSink sink = (TimeoutSink) this.delegate;
                        AsyncTimeout asyncTimeout = this.timeout;
                        // enter and exit bracket each chunk separately, not the whole write.
                        asyncTimeout.enter();
                        try {
                            try {
                                // Makes the IOException catch below legal.
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write(buffer, j3);
                            } catch (IOException e) {
                                // An IOException thrown after the timeout has fired is replaced by
                                // the timeout exception, which receives the original exception as
                                // its argument.
                                if (asyncTimeout.exit()) {
                                    e = asyncTimeout.newTimeoutException(e);
                                }
                                throw e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        // Even when the inner write succeeds, a timeout that fired during it is
                        // reported by throwing a timeout exception with a null cause.
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        // The inner sink has consumed j3 bytes from the buffer, so the next pass
                        // starts again from the new head.
                        j2 -= j3;
                    }
                    return;
                default:
                    long j4 = byteCount;
                    HttpUtils.checkOffsetAndCount(buffer.size, 0L, j4);
                    long j5 = j4;
                    while (j5 > 0) {
                        // The deadline is checked before each segment, not during the OutputStream
                        // write itself.
                        this.timeout.throwIfReached();
                        Segment segment2 = buffer.head;
                        segment2.getClass();
                        // Example: with 10000 bytes left and 8192 readable in the head, 8192 bytes
                        // are written and the emptied head is popped and recycled. The next pass
                        // writes the remaining 1808 bytes from the new head.
                        int min = (int) Math.min(j5, segment2.limit - segment2.pos);
                        ((OutputStream) this.delegate).write(segment2.data, segment2.pos, min);
                        int i2 = segment2.pos + min;
                        segment2.pos = i2;
                        long j6 = min;
                        j5 -= j6;
                        // The position and buffer size advance only after the OutputStream write
                        // returns, so a write that throws leaves those bytes in the buffer.
                        buffer.size -= j6;
                        if (i2 == segment2.limit) {
                            // An emptied segment is unlinked from the buffer before it is returned
                            // to the pool.
                            buffer.head = segment2.pop();
                            SegmentPool.recycle(segment2);
                        }
                    }
                    return;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Both kinds return the captured AsyncTimeout.
     */
    @Override
    public final TimeoutBase timeout() {
        int i = this.kind;
        return this.timeout;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    TimeoutSink sink = (TimeoutSink) this.delegate;
                    AsyncTimeout asyncTimeout = this.timeout;
                    // Close uses the same enter/exit bracketing and timeout reporting as a write
                    // chunk, and so does flush below.
                    asyncTimeout.enter();
                    try {
                        try {
                            // Makes the IOException catch below legal.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            if (asyncTimeout.exit()) {
                                e = asyncTimeout.newTimeoutException(e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                // Kind 1 closes the stream directly, with no timeout check.
                default:
                    ((OutputStream) this.delegate).close();
                    return;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public final void flush() {
        try {
            int i = this.kind;
            switch (i) {
                case 0:
                    TimeoutSink sink = (TimeoutSink) this.delegate;
                    AsyncTimeout asyncTimeout = this.timeout;
                    asyncTimeout.enter();
                    try {
                        try {
                            // Makes the IOException catch below legal.
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            if (asyncTimeout.exit()) {
                                e = asyncTimeout.newTimeoutException(e);
                            }
                            throw e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.delegate).flush();
                    return;
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                // String.valueOf renders a null inner sink as "null" instead of throwing.
                return "AsyncTimeout.sink(" + String.valueOf((TimeoutSink) obj) + ")";
            default:
                return "sink(" + ((OutputStream) obj) + ")";
        }
    }

    /**
     * Kind 1 constructor. The stream's write, flush and close have no timeout bracketing; the only
     * timeout check is the per-segment one in write.
     */
    public TimeoutSink(OutputStream outputStream, AsyncTimeout asyncTimeout) {
        this.kind = 1;
        this.delegate = outputStream;
        this.timeout = asyncTimeout;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so it never fails at run time. The RuntimeException return type
        // lets callers write throw rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
