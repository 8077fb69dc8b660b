/*
 * Reads an elementary AC-4 stream as a single unseekable audio track. sniff first skips any
 * leading ID3 tags, then accepts the stream only after four frames in a row, found by following
 * each frame's declared size within 8192 bytes of the first non-ID3 byte. init registers the
 * reader's tracks and the seek map. read then feeds the reader up to 16384 bytes at a time through
 * one reused buffer. seek clears initialized, so the next read restarts the reader's timeUs at 0.
 */
package unnamed;

/**
 * Extractor for elementary AC-4 bitstreams.
 */
public final class Ac4Extractor implements Extractor {

    public final Ac4Reader packetReader;
    public final ParsableByteArray buffer;

    public boolean initialized;

    /**
     * Creates a new extractor for AC-4 bitstreams.
     */
    public Ac4Extractor() {
        packetReader = new Ac4Reader(0, 1, null, "audio/ac4");
        buffer = new ParsableByteArray(16 * 1024);
    }

    // Extractor implementation

    @Override
    public boolean sniff(RandomAccessReader input) {
        ParsableByteArray scratch = new ParsableByteArray(10);
        PeekableInput peekInput = (PeekableInput) input;
        int startPosition = 0;
        while (true) {
            peekInput.peekFully(0, 10, false, scratch.data);
            scratch.setPosition(0);
            // 0x494433 is an "ID3" tag header.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // Skips the three version and flag bytes, then reads the tag body size; the 10 added
            // cover the tag header. Example: size 257 moves the start 267 bytes on.
            int length = scratch.readSynchSafeInt();
            startPosition += length + 10;
            peekInput.advancePeekPosition(length, false);
        }
        // Peeking restarts from the stream start and moves past every ID3 tag found.
        peekInput.peekBufferPosition = 0;
        peekInput.advancePeekPosition(startPosition, false);

        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            int headerSize = 7;
            peekInput.peekFully(0, 7, false, scratch.data);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            if (syncBytes != 44096 && syncBytes != 44097) {
                validFramesCount = 0;
                // A miss resets the run of valid frames and retries one byte later, peeking again
                // from the stream start.
                peekInput.peekBufferPosition = 0;
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                peekInput.advancePeekPosition(headerPosition, false);
            } else {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }

                // Frame size from the sync frame header; 0xAC41 frames carry a two byte CRC.
                byte[] header = scratch.data;
                int frameSize;
                if (header.length < 7) {
                    frameSize = -1;
                } else {
                    // Example: bytes 2-3 holding 0x0100 with sync 0xAC41 give 256 + 4 + 2 = 262. A
                    // value of 0xFFFF means a 24-bit size from bytes 4-6 and a 7-byte header.
                    int size = (header[2] & 0xff) << 8 | header[3] & 0xff;
                    if (size == 65535) {
                        size = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                    } else {
                        headerSize = 4;
                    }
                    if (syncBytes == 44097) {
                        headerSize += 2;
                    }
                    frameSize = size + headerSize;
                }

                if (frameSize == -1) {
                    return false;
                }
                // Skips the rest of the frame past the 7 bytes already peeked, so the next peek
                // lands on the next expected sync word.
                peekInput.advancePeekPosition(frameSize - 7, false);
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        packetReader.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new SeekMapUnseekable(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        initialized = false;
        packetReader.seek();
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public int read(RandomAccessReader input, PositionHolder seekPosition) {
        int bytesRead = input.read(buffer.data, 0, 16384);

        // End of input is passed on as -1; returning 0 asks the caller to keep reading.
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);

        if (!initialized) {
            packetReader.timeUs = 0L;
            initialized = true;
        }
        packetReader.consume(buffer);
        return 0;
    }
}
