/*
 * State for one time range of a period. It holds fixed start and end times, a format, a timeline,
 * sample queue and media source references, and three mutable indices that start at -1.
 * resolveIndex turns an unset index into one derived from currentIndex by merging two
 * PlacementKeys.
 */
package unnamed;

import java.util.ArrayList;

public final class PeriodRangeState {
    public final long startTimeUs;
    public final long endTimeUs;
    public int lastIndex;
    public final FormatSpec format;
    public final boolean isFinal;
    public final TimelineSpec timeline;
    public final SampleQueueRef sampleQueue;
    public final MediaSourceRef mediaSource;
    public final boolean isLive;
    public int firstIndex;
    public final ChunkLoader loader;
    public final ArrayList pendingChunks;
    public int currentIndex;

    public PeriodRangeState(long j, long j2, FormatSpec format, boolean z, TimelineSpec timelineSpec, SampleQueueRef sampleQueueRef, MediaSourceRef mediaSourceRef, boolean z2) {
        this.startTimeUs = j;
        this.endTimeUs = j2;
        this.format = format;
        this.isFinal = z;
        this.timeline = timelineSpec;
        this.sampleQueue = sampleQueueRef;
        this.mediaSource = mediaSourceRef;
        this.isLive = z2;
        int i = IndexDefaults.BASE;
        this.loader = new ChunkLoader(6);
        this.pendingChunks = new ArrayList();
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Any i other than -1 is returned unchanged. For -1, merged ordinal 0 gives currentIndex - 1
     * and ordinal 1 gives currentIndex; for example, currentIndex 5 yields 4 or 5. Ordinal 2
     * returns the -1 that was passed in.
     */
    public final int resolveIndex(int i, PlacementKey left, PlacementKey right) {
        if (i == -1) {
            int ordinal = PlacementKey.merge(left, right).ordinal();
            if (ordinal == 0) {
                return this.currentIndex - 1;
            }
            if (ordinal == 1) {
                return this.currentIndex;
            }
            if (ordinal != 2) {
                ErrorReporter.noWhenBranchMatched();
                return 0;
            }
        }
        return i;
    }
}
