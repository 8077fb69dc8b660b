/*
 * Reads a whole subtitle input into memory and hands it to a SubtitleParser whose callback
 * collects timestamped cues into a list. The cues are then sorted, and after a seek they are
 * written out as samples of one track. Calls follow the state: init runs once from 0 and moves to
 * 1; read allocates, buffers in 2, then parses and moves to 4. A seek moves 2 back to 1 or 4 to 3,
 * and in 3 read skips the remaining input and then emits cues from the seek time. release moves to
 * 5, after which seek and read are rejected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class SubtitleExtractor implements StreamExtractor {
    public final ArrayList cues;
    public long[] cueTimesUs;
    public final Format format;
    public int state;
    public int bytesRead;
    public final SubtitleParser subtitleParser;
    public TrackOutput trackOutput;
    /**
     * Equals Long.MIN_VALUE + 1 and means no seek time is set.
     */
    public long seekTimeUs = -9223372036854775807L;
    public byte[] sampleData = Checks.EMPTY_BYTES;
    public final ParsableByteArray subtitleBuffer = new ParsableByteArray();

    public SubtitleExtractor(SubtitleParser subtitleParser) {
        this.subtitleParser = subtitleParser;
        this.format = null;
        this.cues = new ArrayList();
        this.state = 0;
        this.cueTimesUs = Checks.EMPTY_LONGS;
    }

    @Override
    public final boolean sniff(RandomAccessReader randomAccessReader) {
        return true;
    }

    @Override
    public final void release() {
        if (this.state == 5) {
            return;
        }
        this.subtitleParser.reset();
        this.state = 5;
    }

    @Override
    public final void seek(long j, long j2) {
        int i = this.state;
        // Rejected before init and after release. A seek mid-read drops back to 1, so the next
        // read restarts buffering from zero; a seek after parsing moves to 3 so the cues are
        // emitted again.
        ContentComponents.checkState(i != 0 && i != 5);
        this.seekTimeUs = j2;
        if (this.state == 2) {
            this.state = 1;
        }
        if (this.state == 4) {
            this.state = 3;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        ContentComponents.checkState(this.state == 0);
        TrackOutput track = extractorOutput.track(0, 3);
        this.trackOutput = track;
        Format format = this.format;
        if (format != null) {
            track.format(format);
            extractorOutput.endTracks();
            extractorOutput.seekMap(new SeekTable(-9223372036854775807L, new long[]{0}, new long[]{0}));
        }
        this.state = 1;
    }

    @Override
    public final int read(RandomAccessReader reader, PositionHolder positionHolder) throws SubtitleDecodeException {
        int i = this.state;
        ContentComponents.checkState(i != 0 && i != 5);
        int defaultSize = 1024;
        if (this.state == 1) {
            int size;
            // With a known length the buffer is sized to fit it exactly, otherwise to 1024 bytes
            // and grown later; an existing larger buffer is reused.
            if (reader.getLength() != -1L) {
                size = Numbers.checkedCast(reader.getLength());
            } else {
                size = 1024;
            }
            if (size > this.sampleData.length) {
                this.sampleData = new byte[size];
            }
            this.bytesRead = 0;
            this.state = 2;
        }
        ArrayList cues = this.cues;
        if (this.state == 2) {
            byte[] data = this.sampleData;
            // A full buffer is enlarged by 1024 so the next read has room.
            if (data.length == this.bytesRead) {
                this.sampleData = Arrays.copyOf(data, data.length + 1024);
            }
            byte[] buffer = this.sampleData;
            int offset = this.bytesRead;
            int read = reader.read(buffer, offset, buffer.length - offset);
            if (read != -1) {
                this.bytesRead += read;
            }
            long length = reader.getLength();
            // Parsing starts once a known length has been read in full or the reader reports end
            // of input.
            if (length != -1L && this.bytesRead == length || read == -1) {
                try {
                    long seekTimeUs = this.seekTimeUs;
                    ParseOptions options = seekTimeUs != -9223372036854775807L ? new ParseOptions(seekTimeUs, true) : ParseOptions.DEFAULT;
                    this.subtitleParser.parse(this.sampleData, 0, this.bytesRead, options, new SwitchCallback(29, cues));
                    // cueTimesUs mirrors the sorted cue timestamps so the seek path can binary
                    // search them.
                    Collections.sort(cues);
                    this.cueTimesUs = new long[cues.size()];
                    for (int index = 0; index < cues.size(); index++) {
                        this.cueTimesUs[index] = ((TimestampedBytes) cues.get(index)).timestamp;
                    }
                    this.sampleData = Checks.EMPTY_BYTES;
                } catch (RuntimeException e) {
                    throw SubtitleDecodeException.create(e, "SubtitleParser failed.");
                }
                this.state = 4;
            }
        }
        // Cues are emitted only on the call where skip returns -1; before that, read returns 0 and
        // is called again, skipping up to the length or 1024 bytes per call.
        if (this.state == 3 && reader.skip(reader.getLength() != -1L ? Numbers.checkedCast(reader.getLength()) : defaultSize) == -1) {
            long seekTimeUs = this.seekTimeUs;
            int index;
            if (seekTimeUs == -9223372036854775807L) {
                index = 0;
            } else {
                // Starts from the last cue at or before the seek time, so the cue active then is kept.
                index = Checks.binarySearchCeil(this.cueTimesUs, seekTimeUs, true);
                // Example: with cue times 0, 1000 and 2000 and a seek to 1500, if the search lands
                // on 2, its time 2000 exceeds 1500, so emission starts at 1.
                if (index > 0 && (index == this.cueTimesUs.length || this.cueTimesUs[index] > seekTimeUs)) {
                    index--;
                }
            }
            for (; index < cues.size(); index++) {
                outputCue((TimestampedBytes) cues.get(index));
            }
            this.state = 4;
        }
        if (this.state == 4) {
            return -1;
        }
        return 0;
    }

    /**
     * Writes one cue as one sample at its timestamp, with flag 1 and the full byte length. The
     * getClass calls throw NullPointerException if init has not set trackOutput.
     */
    public final void outputCue(TimestampedBytes timestampedBytes) {
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.getClass();
        byte[] bArr = timestampedBytes.bytes;
        int length = bArr.length;
        ParsableByteArray parsableByteArray = this.subtitleBuffer;
        parsableByteArray.getClass();
        parsableByteArray.setData(bArr.length, bArr);
        trackOutput.sampleData(length, parsableByteArray);
        trackOutput.sampleMetadata(timestampedBytes.timestamp, 1, length, 0, null);
    }
}
