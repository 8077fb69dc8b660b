/*
 * A collector slot in a shared buffer. allocateLocked claims the slot only when rangeStart is
 * negative, starts it at the buffer's replayIndex and lowers minCollectorIndex if needed.
 * freeLocked resets the slot to -1, drops the pending request, and returns the continuations
 * released by updating the buffer with the old index.
 */
package unnamed;

public final class RangeTracker extends FlowSlot {
    public SuspendedWaiter pendingRequest;
    public long rangeStart;

    @Override
    public final boolean allocateLocked(SlotAllocator slots) {
        SharedBuffer buffer = (SharedBuffer) slots;
        if (this.rangeStart >= 0L) {
            return false;
        }
        long j = buffer.replayIndex;
        if (j < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = j;
        }
        this.rangeStart = j;
        return true;
    }

    @Override
    public final PendingContinuation[] freeLocked(SlotAllocator slots) {
        SharedBuffer buffer = (SharedBuffer) slots;
        long j = this.rangeStart;
        this.rangeStart = -1L;
        this.pendingRequest = null;
        return buffer.updateCollectorIndexLocked(j);
    }
}
