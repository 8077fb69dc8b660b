/*
 * Reads from a stream while letting callers look ahead. peek buffers bytes starting at the current
 * read position, peekPosition marks how far a caller has looked, and read drains that buffer
 * before it touches the stream again. position counts only bytes handed out by read, never peeked
 * ones.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Extractor input over a stream that can look ahead: peeked bytes are kept and handed out again
 * by read. advancePeekPosition advances the peek position; peekFully copies peeked bytes into a target. Both fail with an
 * EOF error at the end unless allowEndOfInput is set, in which case they return false.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    public final InputStream stream;
    public long position;
    /**
     * Buffered bytes begin at the current read position; peekLength of them are valid and
     * peekPosition is an offset into them.
     */
    private byte[] peek = new byte[4096];
    private int peekLength;
    private int peekPosition;

    public DefaultExtractorInput(InputStream stream, long position) {
        this.stream = stream;
        this.position = position;
    }

    private boolean fill(int end, boolean allowEndOfInput) {
        // Grows to at least end and at least double the old size: a 4096 buffer asked for 4200
        // becomes 8192.
        if (end > this.peek.length) {
            this.peek = Arrays.copyOf(this.peek, Math.max(end, this.peek.length * 2));
        }
        try {
            while (this.peekLength < end) {
                int read = this.stream.read(this.peek, this.peekLength, end - this.peekLength);
                if (read == -1) {
                    // Bytes read before the end stay buffered even though the caller is told the
                    // peek failed, and peekPosition does not move.
                    if (allowEndOfInput) {
                        return false;
                    }
                    throw new EOFException();
                }
                this.peekLength += read;
            }
            return true;
        } catch (IOException e) {
            // An EOFException or other IOException leaves unchecked but keeps its own type.
            throw DefaultExtractorInput.<RuntimeException>sneaky(e);
        }
    }

    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!fill(this.peekPosition + length, allowEndOfInput)) {
            return false;
        }
        this.peekPosition += length;
        return true;
    }

    public final boolean peekFully(int offset, int length, boolean allowEndOfInput, byte[] target) {
        // The copy starts at the peek position from before the advance, so it takes exactly the
        // length bytes just looked at.
        int start = this.peekPosition;
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peek, start, target, offset, length);
        return true;
    }

    public final void resetPeekPosition() {
        // Rewinds the look-ahead to the current read position; buffered bytes are kept, so peeking
        // again yields the same bytes.
        this.peekPosition = 0;
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        int count;
        // While anything is buffered, read serves only from the buffer, possibly fewer bytes than
        // asked, and shifts the rest down: with 10 buffered, peekPosition 6 and a read of 4, six
        // bytes remain and peekPosition becomes 2.
        if (this.peekLength > 0) {
            count = Math.min(length, this.peekLength);
            System.arraycopy(this.peek, 0, target, offset, count);
            System.arraycopy(this.peek, count, this.peek, 0, this.peekLength - count);
            this.peekLength -= count;
            this.peekPosition = Math.max(0, this.peekPosition - count);
        } else {
            try {
                count = this.stream.read(target, offset, length);
            } catch (IOException e) {
                throw DefaultExtractorInput.<RuntimeException>sneaky(e);
            }
            if (count == -1) {
                return -1;
            }
        }
        this.position += count;
        return count;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
