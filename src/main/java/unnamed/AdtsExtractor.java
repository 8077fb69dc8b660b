package unnamed;

/**
 * Extractor for raw ADTS AAC streams; the result is never seekable.
 */
public final class AdtsExtractor implements Extractor {
    public final AdtsReader adtsReader;
    public final ParsableBitArray bitReader;
    public ExtractorOutput output;
    public long firstFramePosition = -1;
    public final ParsableByteArray idBuffer;
    public final ParsableByteArray packetBuffer;
    public boolean outputStarted;
    public boolean seekDone;
    public long timestampUs;

    public AdtsExtractor() {
        AdtsReader adtsReader = new AdtsReader(0, null, "audio/mp4a-latm", true);
        this.adtsReader = adtsReader;
        this.packetBuffer = new ParsableByteArray(2048);
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        this.idBuffer = parsableByteArray;
        byte[] data = parsableByteArray.data;
        this.bitReader = new ParsableBitArray(data.length, data);
    }
    
    @Override
    public final void release() {}

    @Override
    public final int read(RandomAccessReader input, PositionHolder positionHolder) throws ParserException {
        this.output.getClass();
        input.getLength();
        ParsableByteArray parsableByteArray = this.packetBuffer;

        // Reads up to 2048 bytes, the capacity of packetBuffer; -1 means end of input.
        int bytesRead = input.read(parsableByteArray.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;

        if (!this.seekDone) {
            // Declares the stream unseekable once, before the first data or end of input, so the
            // output always gets a seek map.
            this.output.v(new UnseekableSeekMap(-9223372036854775807L));
            this.seekDone = true;
        }
        if (endOfInput) {
            return -1;
        }

        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(bytesRead);
        boolean started = this.outputStarted;
        AdtsReader adtsReader = this.adtsReader;
        // Timestamp is pushed to the reader only on the first read after init or seek.
        if (!started) {
            adtsReader.timeUs = this.timestampUs;
            this.outputStarted = true;
        }
        adtsReader.consume(parsableByteArray);

        return 0;
    }

    @Override
    public final boolean sniff(RandomAccessReader input) {
        int i = 0;
        ParsableByteArray parsableByteArray = this.idBuffer;
        // Skips consecutive ID3 tags: 10-byte header plus its size; i ends as the offset of the
        // first possible ADTS frame.
        while (true) {
            input.unread(parsableByteArray.data, 0, 10);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            parsableByteArray.skipBytes(3);
            int tagLength = parsableByteArray.readSynchSafeInt();
            i += tagLength + 10;
            input.advancePeekPosition(tagLength);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(i);
        if (this.firstFramePosition == -1) {
            this.firstFramePosition = i;
        }
        int totalValidFrameSize = 0;
        int numValidFrames = 0;
        int foundOffest = i;
        while (true) {
            byte[] data = parsableByteArray.data;
            RandomAccessInput peekInput = (RandomAccessInput) input;
            peekInput.peekFully(0, 2, false, data);
            parsableByteArray.setPosition(0);
            // The 12-bit syncword plus layer bits must match; the mask ignores the protection and
            // ID bits.
            if ((parsableByteArray.readUnsignedShort() & 65526) == 65520) {
                numValidFrames++;
                // Accepts after 4 consecutive frames that also cover over 188 bytes, to avoid
                // chance sync matches.
                if (numValidFrames >= 4 && totalValidFrameSize > 188) {
                    break;
                }
                peekInput.peekFully(0, 4, false, parsableByteArray.data);
                ParsableBitArray parsableBitArray = this.bitReader;
                parsableBitArray.setPosition(14);
                int offset = parsableBitArray.readBits(13);
                // A frame length of 6 or less cannot hold a header, so the scan moves one byte on
                // and restarts the count.
                if (offset <= 6) {
                    foundOffest++;
                    peekInput.peekOffset = 0;
                    peekInput.advancePeekPosition(foundOffest, false);
                    numValidFrames = 0;
                    totalValidFrameSize = 0;
                } else {
                    peekInput.advancePeekPosition(offset - 6, false);
                    totalValidFrameSize += offset;
                }
            } else {
                foundOffest++;
                peekInput.peekOffset = 0;
                peekInput.advancePeekPosition(foundOffest, false);
                numValidFrames = 0;
                totalValidFrameSize = 0;
            }
            // Gives up after scanning 8192 bytes past the tags.
            if (foundOffest - i >= 8192) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Makes the next read reapply timeUs as the start timestamp.
        this.outputStarted = false;
        this.adtsReader.seek();
        this.timestampUs = timeUs;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.adtsReader.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.l();
    }
}
