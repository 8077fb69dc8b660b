/*
 * Wraps an input stream so that reads return decoded bytes. transform builds a new BcjFilter of
 * the configured kind for each stream, so one stream's decoding state never carries into another.
 * The stream it returns keeps a 4096-byte window.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A 7z branch-converter coder: it undoes a BcjFilter on the stream as it is read. Bytes are
 * filtered in place; the few at the end of a read that may start an unfinished instruction are
 * held back until more input arrives (or the stream ends).
 */
public final class FilterSpec extends StreamFilter {
    public final BcjFilter filter;

    public FilterSpec(BcjFilter filter) {
        super(new Class[0]);
        this.filter = filter;
    }

    @Override
    public InputStream transform(String str, InputStream inputStream, long uncompressedLength, CoderInfo options,
            byte[] imageData, int positionInPDF) throws IOException {
        final BcjFilter filter = new BcjFilter(this.filter.kind);
        return new FilterInputStream(inputStream) {
            private final byte[] buf = new byte[4096];
            // pos is the next ready byte to hand out, filtered is the end of the decoded bytes,
            // and end is the end of the bytes read from in; 0 <= pos <= filtered <= end always
            // holds.
            private int pos;
            private int filtered;
            private int end;
            private boolean eof;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                int n = read(one, 0, 1);
                return n == -1 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Refills only once every decoded byte has been handed out. The undecoded tail is
                // moved to the front, then decode runs over the whole window and returns how many
                // bytes it finished. Example: the window holds 4096 bytes and decode finishes
                // 4092; the last 4 move to index 0, and the next read appends after them.
                while (pos == filtered) {
                    if (eof && filtered == end) {
                        return -1;
                    }
                    System.arraycopy(buf, pos, buf, 0, end - pos);
                    end -= pos;
                    pos = 0;
                    filtered = 0;
                    int n = eof ? -1 : in.read(buf, end, buf.length - end);
                    // At end of input the held-back tail is released as it stands, undecoded, by
                    // setting filtered to end.
                    if (n == -1) {
                        eof = true;
                        filtered = end;
                    } else {
                        end += n;
                        filtered = filter.decode(buf, 0, end);
                    }
                }
                // Hands out at most the decoded bytes already in the window, so a read can return
                // fewer than len even before the end.
                int n = Math.min(len, filtered - pos);
                System.arraycopy(buf, pos, b, off, n);
                pos += n;
                return n;
            }

            @Override
            public int available() {
                return filtered - pos;
            }
        };
    }
}
