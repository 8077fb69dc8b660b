package unnamed;

import java.nio.ByteOrder;

/**
 * Finds frame timestamps by scanning the input for frame sync words, so that a
 * seek target can be narrowed down between two located frames.
 */
public final class Mp3Seeker implements FrameSource {

    /**
     * Stream configuration used when parsing frame headers.
     */
    public final FlacStreamMetadata config;

    /**
     * The 16-bit sync word that marks the start of a frame.
     */
    public final int syncWord;

    /**
     * Frame header filled in by each successful parse.
     * Reused across calls to reduce allocations.
     */
    public final ReadPositionHolder frameHeader;

    /**
     * Constructs a new Mp3Seeker.
     *
     * @param config   Stream configuration used when parsing frame headers.
     * @param syncWord The 16-bit sync word to search for.
     */
    public Mp3Seeker(FlacStreamMetadata config, int syncWord) {
        this.config = config;
        this.syncWord = syncWord;
        this.frameHeader = new ReadPositionHolder();
    }

    /**
     * Scans forward from the current peek position for the next frame whose
     * header parses, skipping one byte after each failed candidate.
     *
     * @param input The input positioned at the current location.
     * @return The value read from the header of the frame found, or
     * {@code config.j} when the scan reaches the last six bytes of the input.
     */
    public long scanForSyncPosition(RandomAccessReader input) {
        while (true) {
            long scanStartPos = input.getPeekPosition();
            // Scanning stops once fewer than six bytes remain past the peek position.
            if (scanStartPos >= input.getLength() - 6) break;

            long scanSearchStart = input.getPeekPosition();
            // 17 bytes hold the 2 sync bytes plus up to 15 header bytes.
            ByteArrayReader syncBuffer = new ByteArrayReader(17);
            input.q(syncBuffer.data, 0, 2);
            int candidateSyncWord = syncBuffer.unsignedShortAt(0, ByteOrder.BIG_ENDIAN);

            boolean isValidSync = false;
            if (candidateSyncWord == syncWord) {
                int totalRead = 0;
                // h may return fewer bytes than asked, so reads repeat until 15 bytes arrive or -1
                // signals the end.
                while (totalRead < 15) {
                    int bytesRead = input.h(syncBuffer.data, 2 + totalRead, 15 - totalRead);
                    if (bytesRead == -1) break;
                    totalRead += bytesRead;
                }

                // The buffer is limited to the bytes actually read, so a short tail is not parsed
                // as zeros.
                syncBuffer.setLimit(totalRead + 2);
                // Both branches rewind peek to the candidate start, so each miss advances exactly
                // one byte.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (scanSearchStart - input.getPosition()));

                isValidSync = ColorUtils.checkFrameHeader(syncBuffer, config, syncWord, frameHeader);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (scanSearchStart - input.getPosition()));
            }

            if (isValidSync) {
                break;
            }

            input.advancePeekPosition(1);
        }

        // At the end, the rest of the input is peeked over and config.j is returned in place of a
        // header value.
        if (input.getPeekPosition() >= input.getLength() - 6) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return config.totalSamples;
        }

        return frameHeader.position;
    }

    /**
     * Locates two consecutive frames and reports whether the target lies between
     * them, before them or after them.
     *
     * @param input    The input stream.
     * @param position The target timestamp.
     * @return Seeking information.
     */
    @Override
    public SourceFrame createFrame(RandomAccessReader input, long position) {
        long position1 = input.getPosition();
        long timeCandidate1 = scanForSyncPosition(input);
        long peekPosition1 = input.getPeekPosition();

        // The scan moves at least six bytes, or config.c if larger, past the first frame so the
        // second scan finds a later one.
        input.advancePeekPosition(Math.max(6, config.minFrameSize));

        long timeCandidate2 = scanForSyncPosition(input);
        long peekPosition2 = input.getPeekPosition();

        // Target inside the pair gives 0 with the first frame's peek position. At or after the
        // second gives -2. Before the first gives -1 with the starting position.
        if (timeCandidate1 <= position && timeCandidate2 > position) {
            return new SourceFrame(0, -9223372036854775807L, peekPosition1);
        }

        if (timeCandidate2 <= position) {
            return new SourceFrame(-2, timeCandidate2, peekPosition2);
        }

        return new SourceFrame(-1, timeCandidate1, position1);
    }
}
