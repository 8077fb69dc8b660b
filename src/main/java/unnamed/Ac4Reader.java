/*
 * Runs a three-state machine over byte chunks that may split frames anywhere: find the sync word,
 * gather a fixed 16-byte header, then copy the rest of the frame. Progress lives in fields such as
 * state, bytesRead and lastByteWasAC, so consume can stop mid-frame and carry on with the next
 * chunk. seek clears that progress. createTracks must run before consume, because consume writes
 * to the output set there.
 */
package unnamed;

import java.util.Collections;

/**
 * Reads AC-4 sync frames from a byte stream (ExoPlayer's Ac4Reader): it finds the sync word
 * (0xAC40, or 0xAC41 for frames with a CRC), parses the frame header for the sample rate, frame
 * size and samples per frame, reports the track's format once, and writes each whole frame as one
 * key-frame sample at timeUs, which then moves on by the frame's duration.
 */
public final class Ac4Reader {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    /** Header bytes gathered before parsing: enough for the longest sync frame header. */
    private static final int HEADER_SIZE_FOR_PARSER = 16;
    /**
     * Indexed by the header's 4-bit frame rate index, this gives the base sample count per frame
     * before the five-frame adjustment; indexes 14 and 15 fall outside it.
     */
    private static final int[] SAMPLE_COUNT = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public final int roleFlags;
    public final int trackType;
    public final String language;
    public final String mimeType;
    public final ParsableBitArray headerScratchBits = new ParsableBitArray(HEADER_SIZE_FOR_PARSER, new byte[HEADER_SIZE_FOR_PARSER]);
    /**
     * Both scratch objects share one 16-byte array, so header bytes copied in through the byte
     * view are parsed bit by bit through headerScratchBits without a copy.
     */
    public final ParsableByteArray headerScratchBytes = new ParsableByteArray(this.headerScratchBits.data);
    public String formatId;
    public TrackOutput output;
    public int state;
    /**
     * Counts the bytes of the current header or frame taken so far. Header bytes count toward the
     * frame, so the value runs from 2 up to sampleSize.
     */
    public int bytesRead;
    /**
     * Carries a trailing 0xAC across calls, so a sync word split between two chunks is still
     * found.
     */
    public boolean lastByteWasAC;
    public boolean hasCrc;
    public long sampleDurationUs;
    public Format format;
    public int sampleSize;
    /** The time of the next sample; the extractor sets it (0) when reading starts. */
    public long timeUs = -9223372036854775807L;

    public Ac4Reader(int roleFlags, int trackType, String language, String mimeType) {
        this.roleFlags = roleFlags;
        this.trackType = trackType;
        this.language = language;
        this.mimeType = mimeType;
    }

    /**
     * Drops any partial frame and marks the time unset, so no sample metadata is written until
     * timeUs is given a value again.
     */
    public final void seek() {
        this.state = STATE_FINDING_SYNC;
        this.bytesRead = 0;
        this.lastByteWasAC = false;
        this.hasCrc = false;
        this.timeUs = -9223372036854775807L;
    }

    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), this.trackType);
    }

    public final void consume(ParsableByteArray data) {
        // Each pass handles one state and may take only part of data. The loop repeats until data
        // is used up, so one call can finish several frames or stop partway through one.
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case STATE_FINDING_SYNC:
                    if (skipToNextSync(data)) {
                        this.state = STATE_READING_HEADER;
                        // The search consumed the two sync bytes, so they are written back into
                        // the header buffer to keep its first 16 bits whole for parseHeader;
                        // bytesRead then starts at 2.
                        byte[] header = this.headerScratchBytes.data;
                        header[0] = (byte) 0xAC;
                        header[1] = (byte) (this.hasCrc ? 0x41 : 0x40);
                        this.bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (continueRead(data, this.headerScratchBytes.data, HEADER_SIZE_FOR_PARSER)) {
                        parseHeader();
                        // The buffer is rewound so all 16 header bytes, sync word included, go out
                        // as the start of the sample.
                        this.headerScratchBytes.setPosition(0);
                        this.output.sampleData(HEADER_SIZE_FOR_PARSER, this.headerScratchBytes);
                        this.state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead is already 16 here, so this copies the remaining sampleSize - 16
                    // bytes, possibly over several calls; for a 100-byte frame that is 84.
                    int bytesToRead = Math.min(data.bytesLeft(), this.sampleSize - this.bytesRead);
                    this.output.sampleData(bytesToRead, data);
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead == this.sampleSize) {
                        // Frames that finish while timeUs holds the unset value still write their
                        // bytes, but get no metadata and leave timeUs unchanged.
                        if (this.timeUs != -9223372036854775807L) {
                            this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                            this.timeUs += this.sampleDurationUs;
                        }
                        this.state = STATE_FINDING_SYNC;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /** Copies into target until it holds targetLength bytes; true once it does. */
    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - this.bytesRead);
        source.readBytes(target, this.bytesRead, bytesToRead);
        this.bytesRead += bytesToRead;
        return this.bytesRead == targetLength;
    }

    /** Moves past the next sync word (0xAC then 0x40 or 0x41); false when the data ends first. */
    private boolean skipToNextSync(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            // The byte after 0xAC is tested as the second sync byte. A second 0xAC keeps the
            // search armed, so 0xAC 0xAC 0x40 still matches.
            if (!this.lastByteWasAC) {
                this.lastByteWasAC = data.readUnsignedByte() == 0xAC;
                continue;
            }
            int secondByte = data.readUnsignedByte();
            this.lastByteWasAC = secondByte == 0xAC;
            if (secondByte == 0x40 || secondByte == 0x41) {
                this.hasCrc = secondByte == 0x41;
                return true;
            }
        }
        return false;
    }

    /** Reads the sync frame header; the format is reported when it first appears or changes. */
    private void parseHeader() {
        ParsableBitArray bits = this.headerScratchBits;
        bits.setPosition(0);
        // The base header is 2 sync bytes and a 2-byte size. A size of 0xFFFF means a 3-byte size
        // field follows, which adds 3 to the header.
        int headerSize = 4;
        int syncWord = bits.readBits(16);
        int frameSize = bits.readBits(16);
        if (frameSize == 0xFFFF) {
            frameSize = bits.readBits(24);
            headerSize += 3;
        }
        // The header, and for 0xAC41 a 2-byte CRC, are added to the size field: a field of 96 with
        // 0xAC41 gives 96 + 4 + 2 = 102 bytes.
        frameSize += headerSize;
        if (syncWord == 0xAC41) {
            frameSize += 2;
        }
        // Version 3 continues in variable-length bits, which are read only to move past them.
        int bitstreamVersion = bits.readBits(2);
        if (bitstreamVersion == 3) {
            readVariableBits(bits, 2);
        }
        int sequenceCounter = bits.readBits(10);
        if (bits.readBit() && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        int sampleRate = bits.readBit() ? 48000 : 44100;
        int frameRateIndex = bits.readBits(4);
        int sampleCount = 0;
        // At 44100 Hz only index 13 gives a sample count; any other index leaves 0, and the
        // duration becomes 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < SAMPLE_COUNT.length) {
            // For example, index 3 at 48000 Hz starts at 1601. Counters 1, 3 and 4 modulo 5 add 1,
            // so a sequence counter of 6 gives 1602 samples.
            sampleCount = SAMPLE_COUNT[frameRateIndex];
            // Some frame rates alternate frame lengths over a five-frame sequence.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        Format format = this.format;
        // The channel count is always 2 here, so only the first frame, a sample rate change or a
        // different mime type builds and reports a new Format.
        if (format == null || format.channelCount != 2 || format.sampleRate != sampleRate || !this.mimeType.equals(format.sampleMimeType)) {
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = this.mimeType;
            builder.channelCount = 2;
            builder.sampleRate = sampleRate;
            builder.language = this.language;
            builder.initializationData = Collections.emptyList();
            format = new Format(builder);
            this.format = format;
            this.output.format(format);
        }
        this.sampleSize = frameSize;
        // Integer division gives microseconds: 1920 samples at 48000 Hz give 40000, and 1601 give
        // 33354, with the remainder dropped.
        this.sampleDurationUs = sampleRate == 0 ? 0L : sampleCount * 1000000L / sampleRate;
    }

    /**
     * Reads groups of bitsPerRead bits for as long as each group is followed by a set bit, adding
     * 1 and shifting before the next group. Groups 1 and then 2, with bitsPerRead 2, give ((1 + 1)
     * << 2) + 2 = 10.
     */
    private static int readVariableBits(ParsableBitArray bits, int bitsPerRead) {
        int value = 0;
        while (true) {
            value += bits.readBits(bitsPerRead);
            if (!bits.readBit()) {
                return value;
            }
            value++;
            value <<= bitsPerRead;
        }
    }
}
