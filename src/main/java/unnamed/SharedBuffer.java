/*
 * Tracks, for collector slots, the lowest buffer index that any collector still needs, so that
 * older values can be dropped.
 */
package unnamed;

/**
 * The buffer of a shared flow (kotlinx's SharedFlowImpl) as its collector slots (RangeTracker)
 * use it: replayIndex is the index of the oldest value a new collector replays, minCollectorIndex
 * the lowest index a collector still has to read; values below it may be dropped.
 * updateCollectorIndexLocked(oldIndex) recomputes minCollectorIndex after a
 * collector leaves or moves past oldIndex and gives the emitters that were waiting for that room;
 * this buffer drops its oldest values instead of making emitters wait, so there are none.
 */
public final class SharedBuffer extends SlotAllocator {
    public long replayIndex;
    public long minCollectorIndex;

    @Override
    public FlowSlot[] createSlotArray() {
        return new RangeTracker[2];
    }

    @Override
    public FlowSlot createSlot() {
        return new RangeTracker();
    }

    /**
     * Example: replayIndex 10, minCollectorIndex 4, slots at 6 and -1, oldIndex 4. The scan starts
     * at 10, lowers to 6 and skips -1, so minCollectorIndex becomes 6.
     */
    public PendingContinuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex > this.minCollectorIndex) {
            // Another collector still holds the lowest index; nothing is freed.
            return new PendingContinuation[0];
        }
        long lowest = this.replayIndex;
        FlowSlot[] slots = this.slots;
        if (slots != null) {
            for (FlowSlot slot : slots) {
                if (slot instanceof RangeTracker) {
                    long start = ((RangeTracker) slot).rangeStart;
                    // Negative starts are skipped, as are slots of any other type.
                    if (start >= 0L && start < lowest) {
                        lowest = start;
                    }
                }
            }
        }
        // This method only raises the bound, so a scan that finds a lower index cannot move it
        // backwards.
        if (lowest > this.minCollectorIndex) {
            this.minCollectorIndex = lowest;
        }
        return new PendingContinuation[0];
    }
}
