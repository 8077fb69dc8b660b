/*
 * Reads the payloads of a run of HTTP/2 frames as one byte source. Bytes of the current frame are
 * served until left reaches 0; then its padding is skipped and, unless the last header had flag
 * bit 4 set, the next 9-byte header is read and checked before its payload is served. The frame
 * length, flags and stream id from each header stay in the fields for the next round.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSourceStream {
    public int length;
    public int flags;
    public int streamId;
    public int left;
    public int padding;
    public final BufferedByteSource source;

    public ContinuationSource(BufferedByteSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final long read(MemoryBuffer sink, long byteCount) {
        sink.getClass();
        int type;
        while (true) {
            int left = this.left;
            BufferedByteSource source = this.source;
            if (left != 0) {
                // Reads at most the bytes left in this frame, so a read never runs into the next
                // frame header; the int cast holds because the count is at most left.
                long read = source.read(sink, Math.min(byteCount, left));
                if (read != -1L) {
                    this.left -= (int) read;
                    return read;
                }
                return -1L;
            }
            source.skip(this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // The header is a 24-bit length, a type byte, a flags byte and a 32-bit stream id
            // whose top bit is masked off.
            this.length = this.left = Int24Reader.readMedium(source);
            type = source.readByte() & 0xff;
            this.flags = source.readByte() & 0xff;
            Logger logger = Http2FrameLogger.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                ImmutableBytes header = Http2.CONNECTION_PREFACE;
                logger.fine(Http2.frameLog(true, this.streamId, this.length, type, this.flags));
            }
            int streamId = this.streamId = source.readInt() & 0x7fffffff;
            // Type 9 is CONTINUATION. Any other type, or a stream id that changed, is reported
            // through bo0.throwIOException and returns 0.
            if (type != 9) {
                break;
            }
            if (streamId != previousStreamId) {
                bo0.throwIOException("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
        bo0.throwIOException(SuffixAndDrawHelpers.withSuffix(type, " != TYPE_CONTINUATION"));
        return 0L;
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
    }
}
