/*
 * Merges consecutive samples into chunks of up to sixteen and reports each chunk to a TrackOutput
 * as one sample. Nothing is counted until detectSyncWord has matched a header and set foundSync;
 * samples before that are ignored. sampleMetadata keeps the first sample's time and flags, adds up
 * sizes and remembers the latest offset. flushChunk emits whatever is pending, including a partial
 * chunk.
 */
package unnamed;

public final class TrueHdChunker {
    private static final int MLP_HEADER_SYNC_OFFSET = 4;
    private static final int NUM_SAMPLES_PER_CHUNK = 16;

    /**
     * Scratch space for the ten header bytes checked in detectSyncWord.
     */
    public final byte[] headerBuffer = new byte[10];
    public int chunkFlags;
    /**
     * Number of samples in the pending chunk; zero means nothing is pending.
     */
    public int chunkCount;
    public int chunkSize;
    public long chunkTimeUs;
    /**
     * Offset of the most recent sample, reported with the chunk when it is flushed.
     */
    public int sampleOffset;
    public boolean foundSync;

    public void sampleMetadata(TrackOutput output,  long presentationTimeUs,  int flags,  int size, int sampleOffset, SampleCryptoData encryptionData) {
        // Example: with a stored offset of 100, a sample at offset 90 and size 10 passes since 100
        // <= 100, while offset 80 and size 10 fails since 100 > 90.
        ContentComponents.checkArgument("TrueHD chunk samples must be contiguous in the sample queue.",this.sampleOffset<=sampleOffset+(size));

        if (foundSync) {
            ++this.chunkCount;
            // The first sample of a chunk fixes the chunk's time and flags and restarts the size
            // total.
            if ((this.chunkCount) == 1) {
                this.chunkTimeUs = presentationTimeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }

            this.chunkSize += size;
            this.sampleOffset = sampleOffset;
            // At sixteen samples the chunk is flushed, which zeroes the count so the next sample
            // opens a new chunk.
            if (this.chunkCount >= NUM_SAMPLES_PER_CHUNK) {
                flushChunk(output,encryptionData);
            }
        }
    }

    public void flushChunk(TrackOutput output,  SampleCryptoData encryptionData) {
        // With nothing pending no metadata is emitted, so extra flush calls are harmless.
        // chunkSize is not reset here but on the next chunk's first sample.
        if (this.chunkCount > 0) {
            output.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.sampleOffset, encryptionData);
            this.chunkCount = 0;
        }
    }

    /**
     * Does nothing once foundSync is set. Otherwise it fills headerBuffer from the input, resets
     * the peek position and tests the bytes for a fixed pattern.
     */
    public void detectSyncWord(RandomAccessReader input) {
        boolean isMlp = false;
        if (!this.foundSync) {
            byte[] header = this.headerBuffer;
            input.unread(header, 0, 10);
            input.resetPeekPosition();
            // The pattern is four bytes starting at offset 4; the fourth byte is masked with -2,
            // which clears its lowest bit, so two values of that byte both match.
            if (header[MLP_HEADER_SYNC_OFFSET] == -8) {
                if (header[MLP_HEADER_SYNC_OFFSET + 1] == 114) {
                    if (header[MLP_HEADER_SYNC_OFFSET + 2] == 111) {
                        if (((byte) (header[MLP_HEADER_SYNC_OFFSET + 3] & -2)) == -70) {
                            boolean isTrueHD = (header[MLP_HEADER_SYNC_OFFSET + 3] & 255) == 187;
                            // When the fourth byte, read unsigned, equals 187 the next field is
                            // read at offset 9, otherwise at offset 8.
                            int offset = isTrueHD ? MLP_HEADER_SYNC_OFFSET + 5 : MLP_HEADER_SYNC_OFFSET + 4;
                            int unitType = (header[offset] >> 4) & 7;
                            isMlp = true;
                            int sampleRateMode = 40 << unitType;
                        }
                    }
                }
            }

            // A match sets foundSync for good; a miss leaves it false so a later call can try
            // again.
            if (isMlp) {
                this.foundSync = true;
            }

        }
    }
}
