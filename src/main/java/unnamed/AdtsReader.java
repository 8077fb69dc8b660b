/*
 * An incremental ADTS parser driven by a three-state machine: consume loops over whatever bytes
 * arrive, first finding a sync word, then filling headerBits until the whole header is in, then
 * streaming the frame payload straight to output. Partial reads resume through bytesRead, so a
 * header or frame may span any number of consume calls. The format is built from the first valid
 * header and sent once, even across seeks. createTracks must run before consume, because the
 * header and sample states write to output; seek resets the state machine and the clock.
 */
package unnamed;

import java.util.Collections;

/**
 * Reads ADTS AAC frames from a byte stream (ExoPlayer's AdtsReader, without its ID3 track): it
 * finds the 12-bit sync word, parses the 7-byte header (9 with a CRC) for the profile, sample
 * rate, channel configuration and frame length, reports the AAC format once, and writes each
 * frame's raw data as one key-frame sample at timeUs (the time of the next sample), which then moves
 * on by 1024 samples. consume takes data, seek starts over, createTracks creates the track.
 */
public final class AdtsReader {
    /**
     * The parser states: scanning for the sync, collecting header bytes into headerBits, and
     * passing the payload through to output.
     */
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final int HEADER_SIZE = 7;
    private static final int CRC_SIZE = 2;
    /**
     * Indexed by the 4-bit sampling frequency index; indices 13 to 15 have no entry, so
     * parseHeader rejects a header that uses them.
     */
    private static final int[] SAMPLING_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final int roleFlags;
    public final String language;
    public final String mimeType;
    public final boolean exposeId3;
    /**
     * Sized for the longer header with a CRC so that either header length fits; findSync writes
     * the two sync bytes at the front.
     */
    public final ParsableBitArray headerBits = new ParsableBitArray(HEADER_SIZE + CRC_SIZE, new byte[HEADER_SIZE + CRC_SIZE]);
    public String formatId;
    public TrackOutput output;
    public int state;
    /**
     * Counts the bytes already gathered for the current header or sample, so that part can
     * continue on the next consume call.
     */
    public int bytesRead;
    /**
     * Set to 1 when the last byte scanned was 0xFF, so a sync word split across two consume calls
     * is still found.
     */
    public int matchState;
    public boolean hasCrc;
    public int sampleSize;
    public long sampleDurationUs;
    public Format format;
    /** The time of the next sample; the extractor sets it when reading starts. */
    public long timeUs = -9223372036854775807L;

    public AdtsReader(int roleFlags, String language, String mimeType, boolean exposeId3) {
        this.roleFlags = roleFlags;
        this.language = language;
        this.mimeType = mimeType;
        this.exposeId3 = exposeId3;
    }

    /** Seek: looks for the next sync word again. */
    public final void seek() {
        // format and output are kept, so the format is not sent again after a seek.
        this.state = STATE_FINDING_SYNC;
        this.bytesRead = 0;
        this.matchState = 0;
        this.timeUs = -9223372036854775807L;
    }

    /** Creates the audio track. */
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    /** Consumes data. */
    public final void consume(ParsableByteArray data) {
        // Each pass handles one state and may change it, so a single buffer can hold the end of
        // one frame, a full header and the start of the next.
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case STATE_FINDING_SYNC:
                    findSync(data);
                    break;
                case STATE_READING_HEADER:
                    // With a CRC the two CRC bytes are read into headerBits after the 7 header
                    // bytes, so frameLength is measured against 9.
                    int headerLength = this.hasCrc ? HEADER_SIZE + CRC_SIZE : HEADER_SIZE;
                    // Reads at most what remains of the header; for example, with 2 sync bytes
                    // already in and 3 bytes available, toRead is min(3, 7-2) = 3 and the header
                    // completes on a later call.
                    int toRead = Math.min(data.bytesLeft(), headerLength - this.bytesRead);
                    data.readBytes(this.headerBits.data, this.bytesRead, toRead);
                    this.bytesRead += toRead;
                    if (this.bytesRead == headerLength) {
                        parseHeader(headerLength);
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // Payload bytes go to output as they arrive, without buffering, so sampleSize
                    // must not change until the frame is complete.
                    int bytesToRead = Math.min(data.bytesLeft(), this.sampleSize - this.bytesRead);
                    this.output.sampleData(bytesToRead, data);
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead == this.sampleSize) {
                        // A sample is committed only once timeUs is known, as a key frame of
                        // sampleSize bytes; the clock then moves forward by one frame.
                        if (this.timeUs != -9223372036854775807L) {
                            this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                            this.timeUs += this.sampleDurationUs;
                        }
                        // Returns to scanning, so the next frame must start with its own sync
                        // word.
                        this.state = STATE_FINDING_SYNC;
                        this.bytesRead = 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /** Looks for 0xFFF followed by layer 0; the two sync bytes start the header. */
    private void findSync(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            int b = data.readUnsignedByte();
            // The mask 0xF6 checks the four high sync bits and the two layer bits and leaves the
            // version and protection bits free; for example, 0xF1 and 0xF9 pass, but 0xF2 fails
            // because a layer bit is set.
            if (this.matchState == 1 && (b & 0xF6) == 0xF0) {
                // A protection-absent bit of 0 means a 2-byte CRC follows the header.
                this.hasCrc = (b & 0x01) == 0;
                this.headerBits.data[0] = (byte) 0xFF;
                this.headerBits.data[1] = (byte) b;
                this.bytesRead = 2;
                this.matchState = 0;
                this.state = STATE_READING_HEADER;
                return;
            }
            // Any other byte restarts the match, while another 0xFF keeps matchState at 1, so a
            // run of 0xFF bytes still aligns on the last one.
            this.matchState = b == 0xFF ? 1 : 0;
        }
    }

    private void parseHeader(int headerLength) {
        ParsableBitArray bits = this.headerBits;
        // Skips the 16 bits of sync word, version, layer and protection flag that findSync has
        // already checked.
        bits.setPosition(16);
        // ADTS stores the profile minus one, so a stored 1 gives object type 2.
        int audioObjectType = bits.readBits(2) + 1;
        int sampleRateIndex = bits.readBits(4);
        bits.skipBits(1);
        int channelConfig = bits.readBits(3);
        bits.skipBits(4);
        // The 13-bit frame length covers the header, the CRC and the payload.
        int frameLength = bits.readBits(13);
        // For example, frameLength 371 with a 7-byte header gives a 364-byte payload.
        int sampleSize = frameLength - headerLength;
        if (sampleRateIndex >= SAMPLING_RATES.length || sampleSize <= 0) {
            // Not a real header: look for the next sync word.
            this.state = STATE_FINDING_SYNC;
            this.bytesRead = 0;
            return;
        }
        int sampleRate = SAMPLING_RATES[sampleRateIndex];
        if (this.format == null) {
            // Builds a two-byte AudioSpecificConfig of 5 bits object type, 4 bits frequency index
            // and 4 bits channel configuration; for example, type 2, index 4 and 2 channels give
            // 0x12 0x10.
            byte[] audioSpecificConfig = {
                (byte) ((audioObjectType << 3) | (sampleRateIndex >> 1)),
                (byte) (((sampleRateIndex & 1) << 7) | (channelConfig << 3))
            };
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = this.mimeType;
            builder.sampleRate = sampleRate;
            // Channel configuration 7 means 8 channels; any other value is used as the count
            // itself, so 0 gives 0.
            builder.channelCount = channelConfig == 7 ? 8 : channelConfig;
            builder.language = this.language;
            builder.initializationData = Collections.singletonList(audioSpecificConfig);
            this.format = new Format(builder);
            this.output.format(this.format);
        }
        // One AAC frame holds 1024 samples, so at 44100 Hz this is 1024000000/44100 = 23219 µs
        // after truncation; it is recomputed from every header.
        this.sampleDurationUs = 1024L * 1000000L / sampleRate;
        this.sampleSize = sampleSize;
        this.bytesRead = 0;
        this.state = STATE_READING_SAMPLE;
    }
}
