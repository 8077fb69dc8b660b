package unnamed;

/**
 * The buffer of a shared flow (kotlinx's SharedFlowImpl) as its collector slots (RangeTracker)
 * use it: u is the index of the oldest value a new collector replays, v the lowest index a
 * collector still has to read; values below v may be dropped. updateCollectorIndexLocked(oldIndex) recomputes v after a
 * collector leaves or moves past oldIndex and gives the emitters that were waiting for that room;
 * this buffer drops its oldest values instead of making emitters wait, so there are none.
 */
public final class SharedBuffer extends SlotAllocator {
    public long u;
    public long v;

    @Override
    public FlowSlot[] createSlotArray() {
        return new RangeTracker[2];
    }

    @Override
    public FlowSlot createSlot() {
        return new RangeTracker();
    }

    public PendingContinuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex > this.v) {
            // Another collector still holds the lowest index; nothing is freed.
            return new PendingContinuation[0];
        }
        long lowest = this.u;
        FlowSlot[] slots = this.slots;
        if (slots != null) {
            for (FlowSlot slot : slots) {
                if (slot instanceof RangeTracker) {
                    long start = ((RangeTracker) slot).rangeStart;
                    if (start >= 0L && start < lowest) {
                        lowest = start;
                    }
                }
            }
        }
        if (lowest > this.v) {
            this.v = lowest;
        }
        return new PendingContinuation[0];
    }
}
