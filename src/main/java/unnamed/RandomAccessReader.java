package unnamed;

public interface RandomAccessReader extends ByteReader {
    long getLength();

    long getPeekPosition();

    long getPosition();

    /**
     * The allowEndOfInput flag decides whether hitting the end of input returns false instead of
     * throwing.
     */
    boolean peekFully(int offset, int length, boolean allowEndOfInput, byte[] buffer);

    boolean pollFully(int offset, int length, boolean allowEndOfInput, byte[] buffer);

    int read(byte[] buffer, int offset, int length);

    void readFully(byte[] buffer, int offset, int length);

    void fillFully(byte[] buffer, int offset, int length);

    /**
     * Peeking reads ahead without moving the read position; this rewinds the peek position back to
     * it.
     */
    void resetPeekPosition();

    /** Peeks length bytes into buffer at offset (peekFully under the name some extractors use). */
    default void unread(byte[] buffer, int offset, int length) {
        peekFully(offset, length, false, buffer);
    }

    void advancePeekPosition(int length);

    void skipFully(int length);

    int skip(int length);

    boolean skipFullyOrEnd(int length, boolean allowEndOfInput);

    /** Peeks exactly length bytes into buffer at offset (peekFully as the FLAC seeker calls it). */
    default void q(byte[] buffer, int offset, int length) {
        peekFully(offset, length, false, buffer);
    }

    /** Peeks up to length bytes into buffer at offset: the number peeked, or -1 at the end of input. */
    default int h(byte[] buffer, int offset, int length) {
        for (int i = 0; i < length; i++) {
            if (!peekFully(offset + i, 1, true, buffer)) {
                return i == 0 ? -1 : i;
            }
        }
        return length;
    }
}
