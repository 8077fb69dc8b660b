package unnamed;

/**
 * Maps playback times to byte offsets with two parallel arrays, where timesUs and offsets entries
 * at the same index belong together. Both lookups use the index floorIndex returns for the
 * requested time. The map always reports itself seekable.
 */
public final class SegmentSeekMap implements SeekMap {
    public final long dataEndPosition;
    public final long durationUs;
    public final long[] offsets;
    public final int segmentCount;
    public final long[] timesUs;

    public SegmentSeekMap(long[] jArr, long[] jArr2, long j, long j2, long j3, int i) {
        this.offsets = jArr;
        this.timesUs = jArr2;
        this.durationUs = j;
        this.dataEndPosition = j3;
        this.segmentCount = i;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final int getSegmentCount() {
        return this.segmentCount;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPosition(long j) {
        return this.offsets[Checks.floorIndex(this.timesUs, j, true)];
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        long[] jArr = this.offsets;
        long[] jArr2 = this.timesUs;
        // This searches timesUs with the given value, like getPosition.
        int d = Checks.floorIndex(jArr2, j, true);
        long j2 = jArr[d];
        SeekPoint seekPoint = new SeekPoint(j2, jArr2[d]);
        // When the matched time is earlier than the request and a later entry exists, that next
        // entry becomes the second seek point. For example, with times {0, 500, 1000} and a
        // request of 700 matched at 500, the result pairs 500 with 1000. An exact match, or a
        // match on the last entry, returns the same point twice.
        if (jArr2[d] < j && d != jArr.length - 1) {
            int i = d + 1;
            return new SeekPoints(seekPoint, new SeekPoint(jArr[i], jArr2[i]));
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
