/*
 * Reads from a stream while letting a caller look ahead and then rewind the look-ahead.
 * peekBuffer[0, peekBufferLength) always holds the bytes that begin at position. Peeking fills
 * this buffer further, and read and skip take bytes from its front before going back to the
 * stream. Stream failures and end of input leave as IOException and EOFException through sneaky,
 * even from methods that declare no exceptions.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Extractor input over a stream that can look ahead (ExoPlayer's DefaultExtractorInput): peeked
 * bytes are kept in a buffer that starts at the read position, and read and skip hand them out
 * before reading the stream again. peekBufferPosition is how far peeking has gone past the read
 * position; setting it to 0 starts peeking again from the read position. A method with
 * allowEndOfInput returns false at the end of input, where the others throw EOFException.
 * RandomAccessInput is another name for it and extends it.
 */
public class PeekableInput implements RandomAccessReader {
    public final InputStream stream;
    public final long length;
    public long position;
    /**
     * Starts at 64 KB and only grows, at least doubling whenever a peek needs more room.
     */
    public byte[] peekBuffer = new byte[64 * 1024];
    public int peekBufferLength;
    /**
     * Never exceeds peekBufferLength, because it moves forward only after fillPeekBuffer has
     * buffered that far.
     */
    public int peekBufferPosition;

    /** length is the stream's total length from its start, or -1 when unknown. */
    public PeekableInput(InputStream stream, long position, long length) {
        this.stream = stream;
        this.position = position;
        this.length = length;
    }

    protected int peekOffset() {
        return this.peekBufferPosition;
    }

    protected void setPeekOffset(int offset) {
        this.peekBufferPosition = offset;
    }

    @Override
    public long getLength() {
        return this.length;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public long getPeekPosition() {
        return this.position + peekOffset();
    }

    /** Reads from the stream into target; -1 at its end. */
    private int readStream(byte[] target, int offset, int length) {
        try {
            return this.stream.read(target, offset, length);
        } catch (IOException e) {
            throw PeekableInput.<RuntimeException>sneaky(e);
        }
    }

    /** Makes the peek buffer hold at least end bytes; false (or EOFException) when the input ends first. */
    private boolean fillPeekBuffer(int end, boolean allowEndOfInput) {
        if (end > this.peekBuffer.length) {
            // For example, a 65536-byte buffer asked to hold 70000 bytes grows to 131072 bytes.
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Math.max(end, this.peekBuffer.length * 2));
        }
        while (this.peekBufferLength < end) {
            // Asks only for the missing bytes and loops, because one stream read may return fewer
            // than asked.
            int read = readStream(this.peekBuffer, this.peekBufferLength, end - this.peekBufferLength);
            // Bytes buffered before the end stay buffered, and the peek position does not move.
            if (read == -1) {
                if (allowEndOfInput) {
                    return false;
                }
                throw PeekableInput.<RuntimeException>sneaky(new EOFException());
            }
            this.peekBufferLength += read;
        }
        return true;
    }

    /** Moves the peek position length bytes on. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        int end = peekOffset() + length;
        if (!fillPeekBuffer(end, allowEndOfInput)) {
            return false;
        }
        // Moved only after the fill succeeds, so a false return leaves the peek position where it
        // was.
        setPeekOffset(end);
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public boolean peekFully(int offset, int length, boolean allowEndOfInput, byte[] buffer) {
        // The copy starts where peeking stood before the advance: at offset 4, a length of 8 fills
        // the buffer to 12, copies bytes 4 to 11 and leaves the offset at 12.
        int start = peekOffset();
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, start, buffer, offset, length);
        return true;
    }

    @Override
    public void resetPeekPosition() {
        setPeekOffset(0);
    }

    /** Drops count bytes from the front of the peek buffer (they have been read). */
    private void consumePeeked(int count) {
        this.peekBufferLength -= count;
        System.arraycopy(this.peekBuffer, count, this.peekBuffer, 0, this.peekBufferLength);
        // Bytes already read are no longer ahead of position: with 10 buffered, a peek offset of 6
        // and 8 bytes read, 2 bytes remain and the offset drops to 0.
        setPeekOffset(Math.max(0, peekOffset() - count));
        this.position += count;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        // Returns only what is buffered, even when more was asked for, so callers that need a full
        // count use pollFully.
        if (this.peekBufferLength > 0) {
            int count = Math.min(length, this.peekBufferLength);
            System.arraycopy(this.peekBuffer, 0, buffer, offset, count);
            consumePeeked(count);
            return count;
        }
        int count = readStream(buffer, offset, length);
        if (count != -1) {
            this.position += count;
        }
        return count;
    }

    @Override
    public int read(int off, byte[] b) throws IOException {
        // Fills b from off to the end of the array.
        return read(b, off, b.length - off);
    }

    @Override
    public boolean pollFully(int offset, int length, boolean allowEndOfInput, byte[] buffer) {
        int done = 0;
        while (done < length) {
            int count = read(buffer, offset + done, length - done);
            if (count == -1) {
                // End of input is allowed only before the first byte; ending part way through
                // always throws.
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw PeekableInput.<RuntimeException>sneaky(new EOFException());
            }
            done += count;
        }
        return true;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        pollFully(offset, length, false, buffer);
    }

    @Override
    public void fillFully(byte[] buffer, int offset, int length) {
        pollFully(offset, length, false, buffer);
    }

    @Override
    public int skip(int length) {
        if (length == 0) {
            return 0;
        }
        if (this.peekBufferLength > 0) {
            int count = Math.min(length, this.peekBufferLength);
            consumePeeked(count);
            return count;
        }
        // With nothing peeked, bytes go into a throwaway array of at most 4096 bytes, so one call
        // moves at most that far, and it returns -1 at the end.
        byte[] scratch = new byte[Math.min(length, 4096)];
        return read(scratch, 0, scratch.length);
    }

    @Override
    public boolean skipFullyOrEnd(int length, boolean allowEndOfInput) {
        int done = 0;
        while (done < length) {
            int count = skip(length - done);
            if (count == -1) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw PeekableInput.<RuntimeException>sneaky(new EOFException());
            }
            done += count;
        }
        return true;
    }

    @Override
    public void skipFully(int length) {
        skipFullyOrEnd(length, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
