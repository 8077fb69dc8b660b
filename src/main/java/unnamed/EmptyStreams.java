/*
 * One shared input stream that has no bytes: every read reports end of stream, and available is
 * always zero.
 */
package unnamed;

import java.io.InputStream;

/** Shared empty streams: empty is an input stream that is always at its end. */
public final class EmptyStreams {
    public static final InputStream empty = new InputStream() {
        @Override
        public int read() {
            return -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            // A zero-length read returns 0, not -1, as InputStream's contract requires when len is
            // 0.
            return len == 0 ? 0 : -1;
        }

        @Override
        public int available() {
            return 0;
        }
    };

    private EmptyStreams() {
    }
}
