/*
 * Holds the mutable state that Matroska element handlers share while one file is parsed. Handlers
 * record segment, seek and cue positions, open a track entry through currentTrack, and call
 * assertInTrackEntry or assertInCues before reading child elements. Timecodes become microseconds
 * through scaleTimecodeToUs, which needs timecodeScale set first. For a block, readScratch gathers
 * the header bytes in blockScratch, writeSampleData streams each sample to its track's output, and
 * commitSample closes the sample with its time, flags and size.
 */
package unnamed

import android.util.SparseArray

/**
 * The parse state of a Matroska/WebM extractor that ApiClient's element handlers update: the
 * segment and cue positions, the track entry being read (currentTrack), the tracks by number and
 * the block being read (its track, lacing sizes and time), with the scratch buffers the handlers
 * read into. Samples go to each track's output (ExtractorSampleOutput: bytes, then time, flags and size).
 */
class MkvParser(@JvmField val seekForCuesEnabled: Boolean) {
    /** Where the seek map and the tracks go; set by the extractor before parsing starts. */
    lateinit var extractorOutput: ExtractorOutput
    @JvmField val varintReader = BitVarIntReader(8)
    @JvmField val tracks = SparseArray<Any?>()
    @JvmField val seekIdScratch = ParsableBuffer(4)
    @JvmField val blockScratch = ParsableBuffer(4)
    @JvmField val blockAdditionalScratch = ParsableBuffer()

    @JvmField var isWebm = false
    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    /**
     * The value -9223372036854775807 marks a time or scale as not yet set; scaleTimecodeToUs
     * refuses to run while timecodeScale still holds it.
     */
    @JvmField var timecodeScale = -9223372036854775807L
    @JvmField var durationUs = -9223372036854775807L
    @JvmField var sentSeekMap = false
    @JvmField var seenCues = false
    @JvmField var seekForCues = false
    @JvmField var cuesContentPosition = -1L
    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var cueTimeUs = -9223372036854775807L
    @JvmField var cueTrackNumber = -1
    @JvmField var cueClusterPosition = -1L
    @JvmField var cueRelativePosition = -1L
    @JvmField var clusterTimecodeUs = -9223372036854775807L

    /** The TrackEntry being read; only valid between its start and end (assertInTrackEntry). */
    private var track: MkvTrack? = null
    /**
     * Reading this outside a TrackEntry throws a malformed-container error instead of returning
     * null, so handlers can use the track without null checks.
     */
    var currentTrack: MkvTrack
        get() = track ?: throw ContainerParseException.malformed(null, "Element outside a TrackEntry")
        set(value) {
            track = value
        }

    @JvmField var blockState = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = -9223372036854775807L
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleSizes = IntArray(1)
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockFlags = 0
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var blockGroupDiscardPadding = 0L

    /** Fails unless a TrackEntry is being read: element id belongs inside one. */
    fun assertInTrackEntry(id: Int) {
        if (track == null) {
            throw ContainerParseException.malformed(null, "Element $id must be in a TrackEntry")
        }
    }

    /** Fails unless the Cues element has been reached: element id belongs inside it. */
    fun assertInCues(id: Int) {
        if (!seenCues) {
            throw ContainerParseException.malformed(null, "Element $id must be in a Cues")
        }
    }

    /** A timecode in the segment's timecode scale (ns per unit) as microseconds. */
    fun scaleTimecodeToUs(timecode: Long): Long {
        if (timecodeScale == -9223372036854775807L) {
            throw ContainerParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.")
        }
        // The multiplication comes before the division, so scales under 1000 ns are not first
        // rounded to zero. For example, timecode 40 at scale 1000000 gives 40 * 1000000 / 1000 =
        // 40000 us, and integer division drops any remainder.
        return timecode * timecodeScale / 1000L
    }

    /** Makes the first requiredLength bytes of blockScratch hold the block header, reading more. */
    fun readScratch(reader: RandomAccessReader, requiredLength: Int) {
        // The limit counts the header bytes already gathered, so a repeated call reads only what
        // is missing. For example, limit 4 and requiredLength 7 with a 4-byte array grow the array
        // to 8 and read 3 bytes at offset 4.
        val read = blockScratch.limit()
        if (read >= requiredLength) {
            return
        }
        var data = blockScratch.data
        if (data.size < requiredLength) {
            // copyOf keeps the bytes already read at the start of the larger array.
            data = data.copyOf(maxOf(data.size * 2, requiredLength))
        }
        reader.readFully(data, read, requiredLength - read)
        blockScratch.reset(data, requiredLength)
    }

    /**
     * Writes one sample of size bytes to the track's output, the track's stripped header bytes
     * first; returns the bytes written. isBlockGroup marks a sample of a BlockGroup (its size is
     * kept for the commit when the group ends).
     */
    fun writeSampleData(reader: RandomAccessReader, track: MkvTrack, size: Int, isBlockGroup: Boolean): Int {
        val output = track.output!!
        var written = 0
        val stripped = track.sampleStrippedBytes
        // Stripped header bytes go ahead of every sample and are counted in the result, so the
        // returned total, not size, is the sample's full length on the output.
        if (stripped != null && stripped.isNotEmpty()) {
            output.sampleData(stripped, 0, stripped.size)
            written += stripped.size
        }
        // A fresh array of exactly size bytes is filled completely before it reaches the output;
        // size 0 writes nothing beyond the stripped bytes.
        val buffer = ByteArray(size)
        reader.readFully(buffer, 0, size)
        output.sampleData(buffer, 0, size)
        written += size
        return written
    }

    /** Ends a sample written by writeSampleData: its time, key-frame flags and size. */
    fun commitSample(track: MkvTrack, timeUs: Long, flags: Int, size: Int, offset: Int) {
        track.output!!.sampleMetadata(timeUs, flags, size)
    }
}

/** Resets buffer to hold limit bytes read from its start (growing the array when it is smaller). */
fun ParsableBuffer.reset(limit: Int) {
    // Unlike readScratch, a too-small array is replaced rather than copied, so its earlier
    // contents are lost; e.g. a 4-byte buffer reset to 10 gets a new zeroed 10-byte array.
    reset(if (data.size < limit) ByteArray(limit) else data, limit)
}
